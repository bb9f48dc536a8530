/*
 * Binds the views of the activity_dice layout to typed, non-null fields so callers can reach them
 * without looking them up again. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twenty required child views in a fixed order and builds the binding only when
 * every one is present. The first absent view aborts the lookup with a NullPointerException that
 * names its resource. An instance holds only these references, all set once in the constructor.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class ActivityDiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; bind fills it by casting the given root
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOpen;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout editCL;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivSz1;

  @NonNull
  public final AppCompatImageView ivSz2;

  @NonNull
  public final AppCompatImageView ivSz3;

  @NonNull
  public final AppCompatImageView ivSz4;

  @NonNull
  public final AppCompatImageView ivSz5;

  @NonNull
  public final AppCompatImageView ivSz6;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final SeekBar sbNum;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  @NonNull
  public final AppCompatTextView tvSelectTitle;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final View vSelect;

  @NonNull
  public final View vTitle;

  public ActivityDiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOpen,
      @NonNull AppCompatButton btnSure, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout editCL, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivSz1,
      @NonNull AppCompatImageView ivSz2, @NonNull AppCompatImageView ivSz3,
      @NonNull AppCompatImageView ivSz4, @NonNull AppCompatImageView ivSz5,
      @NonNull AppCompatImageView ivSz6, @NonNull AppCompatImageView ivTip,
      @NonNull AppCompatImageView ivUp, @NonNull SeekBar sbNum,
      @NonNull AppCompatTextView tvSelectNum, @NonNull AppCompatTextView tvSelectTitle,
      @NonNull AppCompatTextView tvTip, @NonNull View vSelect, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.btnSure = btnSure;
    this.content = content;
    this.editCL = editCL;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.ivSz1 = ivSz1;
    this.ivSz2 = ivSz2;
    this.ivSz3 = ivSz3;
    this.ivSz4 = ivSz4;
    this.ivSz5 = ivSz5;
    this.ivSz6 = ivSz6;
    this.ivTip = ivTip;
    this.ivUp = ivUp;
    this.sbNum = sbNum;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTip = tvTip;
    this.vSelect = vSelect;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given. The parent still supplies layout params
    // for the root, and attaching is done separately below so that bind always receives the layout
    // root rather than the parent. With attachToParent true, parent must be non-null or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup fails, id is still set to that ID, so the
    // message after the block names the first missing view.
    int id;
    // Each break leaves this labeled block, skips the return and lands on the throw below; the
    // method returns from inside the block only when all twenty lookups succeed.
    missingId: {
      id = R.id.btn_open;
      // findChildViewById searches the children of rootView and returns null when none has the ID.
      // The generic result is cast to the declared type, so a view of another class under this ID
      // fails with a ClassCastException instead.
      AppCompatButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editCL;
      ConstraintLayout editCL = ViewBindings.findChildViewById(rootView, id);
      if (editCL == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_down;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // The six numbered image views are checked one after another. If iv_sz_3 is absent, ivSz1
      // and ivSz2 are found, id is left at R.id.iv_sz_3, and that name goes into the exception.
      id = R.id.iv_sz_1;
      AppCompatImageView ivSz1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSz1 == null) {
        break missingId;
      }

      id = R.id.iv_sz_2;
      AppCompatImageView ivSz2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSz2 == null) {
        break missingId;
      }

      id = R.id.iv_sz_3;
      AppCompatImageView ivSz3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSz3 == null) {
        break missingId;
      }

      id = R.id.iv_sz_4;
      AppCompatImageView ivSz4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSz4 == null) {
        break missingId;
      }

      id = R.id.iv_sz_5;
      AppCompatImageView ivSz5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSz5 == null) {
        break missingId;
      }

      id = R.id.iv_sz_6;
      AppCompatImageView ivSz6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSz6 == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_up;
      AppCompatImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.sb_num;
      SeekBar sbNum = ViewBindings.findChildViewById(rootView, id);
      if (sbNum == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      AppCompatTextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      AppCompatTextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root of any class other than ConstraintLayout fails with a
      // ClassCastException even after every child was found.
      return new ActivityDiceBinding((ConstraintLayout) rootView, btnOpen, btnSure, content,
          editCL, ivBack, ivDown, ivSz1, ivSz2, ivSz3, ivSz4, ivSz5, ivSz6, ivTip, ivUp, sbNum,
          tvSelectNum, tvSelectTitle, tvTip, vSelect, vTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the ID does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
