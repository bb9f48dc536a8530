/*
 * Wraps the activity_bottle_change layout and gives typed access to four required child views: a
 * button, a back image, a RecyclerView and a plain View. inflate produces the tree, optionally
 * attaches it, and always ends in bind. bind checks each child id in order and either returns the
 * binding or throws for the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class ActivityBottleChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRound;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvBoxList;

  @NonNull
  public final View vTitle;

  /**
   * Stores each view unchanged. No view is configured here; for example, the RecyclerView gets no
   * adapter or layout manager from this class.
   */
  public ActivityBottleChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRound, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvBoxList, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnRound = btnRound;
    this.ivBack = ivBack;
    this.rvBoxList = rvBoxList;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater returns the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_bottle_change, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottleChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below with its id.
    int id;
    missingId: {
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

      id = R.id.rv_box_list;
      RecyclerView rvBoxList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxList == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw.
      return new ActivityBottleChangeBinding((ConstraintLayout) rootView, btnRound, ivBack,
          rvBoxList, vTitle);
    }
    // If rv_box_list is the first missing id, the checks for btn_round and iv_back have already
    // passed and the message names id/rv_box_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
