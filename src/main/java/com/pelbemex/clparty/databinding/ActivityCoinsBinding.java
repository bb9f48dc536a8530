/*
 * Wraps the activity_coins layout and exposes its six required child views as final fields,
 * including a Lottie LottieAnimationView. inflate builds the tree, can attach it to a parent, and
 * passes it to bind. bind resolves each id in turn and either constructs the binding or throws for
 * the first id it cannot find. The binding only stores references and never starts, stops or
 * configures the animation view.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.clparty.R;

public final class ActivityCoinsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as an AppCompatTextView in this layout, so text view methods are what this field offers.
   */
  @NonNull
  public final AppCompatTextView btnChangeSet;

  @NonNull
  public final AppCompatTextView btnRecord;

  @NonNull
  public final AppCompatButton btnRound;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final View vTitle;

  /**
   * Stores the views unchanged. btnChangeSet and btnRecord share a type, so the argument order
   * must match the call in bind.
   */
  public ActivityCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChangeSet, @NonNull AppCompatTextView btnRecord,
      @NonNull AppCompatButton btnRound, @NonNull AppCompatImageView ivBack,
      @NonNull LottieAnimationView lottie, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnChangeSet = btnChangeSet;
    this.btnRecord = btnRecord;
    this.btnRound = btnRound;
    this.ivBack = ivBack;
    this.lottie = lottie;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_coins, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this runs whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below with its id.
    int id;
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
      AppCompatButton btnRound = ViewBindings.findChildViewById(rootView, id);
      if (btnRound == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lottie;
      // If the layout declares lottie as some other view class, the assignment throws a
      // ClassCastException instead of reaching the missing-id error.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new ActivityCoinsBinding((ConstraintLayout) rootView, btnChangeSet, btnRecord,
          btnRound, ivBack, lottie, vTitle);
    }
    // id names the first missing view in alphabetical order of name. A missing btn_record with
    // btn_change_set present gives a message ending in id/btn_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
