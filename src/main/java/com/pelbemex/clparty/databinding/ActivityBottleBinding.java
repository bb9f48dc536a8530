/*
 * Wraps the activity_bottle layout and gives typed access to its six required child views: two
 * AppCompatButtons, three AppCompatImageViews and a plain View. inflate creates the tree and can
 * attach it to a parent. bind then resolves every child id and builds the binding, or throws
 * naming the first id it could not find. The fields are final and set only in the constructor.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class ActivityBottleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  /**
   * Despite its prefix, this field is an AppCompatImageView, so only image view methods are
   * available on it.
   */
  @NonNull
  public final AppCompatImageView btnChangeSet;

  @NonNull
  public final AppCompatButton btnRound;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final View vTitle;

  /**
   * Keeps the passed references without checking them. btnChange and btnRound share a type, so
   * their order here and in bind must agree.
   */
  public ActivityBottleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull AppCompatImageView btnChangeSet,
      @NonNull AppCompatButton btnRound, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCenter, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnChangeSet = btnChangeSet;
    this.btnRound = btnRound;
    this.ivBack = ivBack;
    this.ivCenter = ivCenter;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is always the layout root that bind
    // searches.
    View root = inflater.inflate(R.layout.activity_bottle, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_change;
      AppCompatButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_change_set;
      // The layout must declare btn_change_set as an AppCompatImageView or a subclass. Any other
      // class throws a ClassCastException on assignment instead of the missing-id error.
      AppCompatImageView btnChangeSet = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSet == null) {
        break missingId;
      }

      id = R.id.btn_round;
      AppCompatButton btnRound = ViewBindings.findChildViewById(rootView, id);
      if (btnRound == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_center;
      AppCompatImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new ActivityBottleBinding((ConstraintLayout) rootView, btnChange, btnChangeSet,
          btnRound, ivBack, ivCenter, vTitle);
    }
    // If btn_change, btn_change_set and btn_round are found but iv_back is missing, id equals
    // R.id.iv_back here and the message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
