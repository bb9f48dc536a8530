/*
 * Binds the activity_drawbox_change layout: four child views are found by ID, and the root itself
 * fills the container field. The inflate methods end in bind, which returns a binding only if
 * every lookup succeeds and otherwise throws a NullPointerException naming the first missing ID.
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

public final class ActivityDrawboxChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRound;

  /**
   * Holds the same object as rootView, as bind sets it, so changes made through one field show
   * through the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvBoxList;

  @NonNull
  public final View vTitle;

  public ActivityDrawboxChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRound, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvBoxList, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnRound = btnRound;
    this.container = container;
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
  public static ActivityDrawboxChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawboxChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked, so bind gets the layout root; a
    // null parent with attachToParent true throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_drawbox_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawboxChangeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out past the return to the throw, with id still set to the ID that
    // was not found.
    missingId: {
      id = R.id.btn_round;
      AppCompatButton btnRound = ViewBindings.findChildViewById(rootView, id);
      if (btnRound == null) {
        break missingId;
      }

      // The root layout itself is the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Because the cast above runs before this lookup, a root that is not a ConstraintLayout
      // fails with a ClassCastException as soon as btn_round is found, before the remaining IDs
      // are checked.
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

      return new ActivityDrawboxChangeBinding((ConstraintLayout) rootView, btnRound, container,
          ivBack, rvBoxList, vTitle);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
