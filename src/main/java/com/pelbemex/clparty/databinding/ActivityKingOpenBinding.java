/*
 * Gives typed, final references to eight child views of activity_king_open and to its
 * ConstraintLayout root. Creation runs inflate(inflater), then inflate(inflater, parent, attach),
 * then bind(root), then the constructor; bind can also be called directly on an existing view
 * tree. After that, the object only hands out its fields and getRoot. A failed lookup stops bind
 * at that view and raises a NullPointerException with the missing resource name, so bind never
 * returns a partly filled binding.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class ActivityKingOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnChangeSet;

  @NonNull
  public final AppCompatTextView btnRecord;

  @NonNull
  public final AppCompatButton btnRound;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View vTitle;

  /**
   * Takes the views exactly as given. Nothing here checks that they are non-null or that they come
   * from this layout; bind is the path that guarantees both.
   */
  public ActivityKingOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChangeSet, @NonNull AppCompatTextView btnRecord,
      @NonNull AppCompatButton btnRound, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivBg, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvTips, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnChangeSet = btnChangeSet;
    this.btnRecord = btnRecord;
    this.btnRound = btnRound;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.tvInfo = tvInfo;
    this.tvTips = tvTips;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout that was passed to the constructor, and it is the view to
    // place into the window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityKingOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKingOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root instead of parent;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_king_open, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKingOpenBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks fixes which id gets reported when several views are missing. If both
    // btn_record and tv_tips are absent, btn_record is named, because it is checked first.
    missingId: {
      id = R.id.btn_change_set;
      AppCompatTextView btnChangeSet = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSet == null) {
        break missingId;
      }

      id = R.id.btn_record;
      AppCompatTextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_round;
      // The lookup is generic, so a btn_round view that is not an AppCompatButton passes the null
      // check but fails with a ClassCastException on this assignment.
      AppCompatButton btnRound = ViewBindings.findChildViewById(rootView, id);
      if (btnRound == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // ivBg is typed as a plain ImageView, so any ImageView subclass used for iv_bg in the layout
      // binds here.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout is caught
      // only after all eight lookups have passed.
      return new ActivityKingOpenBinding((ConstraintLayout) rootView, btnChangeSet, btnRecord,
          btnRound, ivBack, ivBg, tvInfo, tvTips, vTitle);
    }
    // The message holds the full resource name of the id that was stored just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
