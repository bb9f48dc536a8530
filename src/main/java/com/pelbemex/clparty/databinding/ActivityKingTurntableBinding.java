/*
 * Binds the activity_king_turntable layout. Its ConstraintLayout root holds buttons, image views,
 * a RoundMenuView, a SeekBar, text views and several plain Views, each exposed as a final field.
 * bind looks up eighteen children by id, takes clContent from the root itself, and passes all
 * nineteen views plus the root to the constructor. The inflate overloads only create the root view
 * for bind. A missing id, or a root that is not a ConstraintLayout, stops binding with an
 * exception rather than returning a partial binding.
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
import com.pelbemex.clparty.view.RoundMenuView;

public final class ActivityKingTurntableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Despite its btn prefix, this field is typed as an AppCompatImageView, unlike btnChangeSet in
   * the other bindings, so only image-view methods are available on it here.
   */
  @NonNull
  public final AppCompatImageView btnChangeSet;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRound;

  /**
   * clContent is not looked up by id; bind takes it from the root view, so this field and rootView
   * refer to the same object, and a change made through either one shows on both.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivRound;

  /**
   * rv_content must be an instance of the app's RoundMenuView class, or a subclass of it, for bind
   * to succeed.
   */
  @NonNull
  public final RoundMenuView rvContent;

  @NonNull
  public final SeekBar sbNum;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumName;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  @NonNull
  public final AppCompatTextView tvSelectTitle;

  @NonNull
  public final View vPage;

  @NonNull
  public final View vSelect;

  @NonNull
  public final View vSelect2;

  @NonNull
  public final View vTitle;

  /**
   * The twenty parameters are positional, and several neighbours share a type. Swapping tvNum and
   * tvNumName, or vSelect and vSelect2, in the call from bind would still compile but would wire
   * the wrong views, so the argument order must match this list exactly.
   */
  public ActivityKingTurntableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnChangeSet, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnRound, @NonNull ConstraintLayout clContent,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCenter,
      @NonNull AppCompatImageView ivRound, @NonNull RoundMenuView rvContent,
      @NonNull SeekBar sbNum, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvInput, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvNumName, @NonNull AppCompatTextView tvSelectNum,
      @NonNull AppCompatTextView tvSelectTitle, @NonNull View vPage, @NonNull View vSelect,
      @NonNull View vSelect2, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnChangeSet = btnChangeSet;
    this.btnLogin = btnLogin;
    this.btnRound = btnRound;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivCenter = ivCenter;
    this.ivRound = ivRound;
    this.rvContent = rvContent;
    this.sbNum = sbNum;
    this.tvEdit = tvEdit;
    this.tvInput = tvInput;
    this.tvNum = tvNum;
    this.tvNumName = tvNumName;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectTitle = tvSelectTitle;
    this.vPage = vPage;
    this.vSelect = vSelect;
    this.vSelect2 = vSelect2;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKingTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKingTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_king_turntable, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKingTurntableBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break reports the first view that is absent. For
    // example, if btn_login is missing, bind stops there, and btn_round and everything after it
    // are never searched.
    missingId: {
      id = R.id.btn_change_set;
      AppCompatImageView btnChangeSet = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSet == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_round;
      AppCompatButton btnRound = ViewBindings.findChildViewById(rootView, id);
      if (btnRound == null) {
        break missingId;
      }

      // No lookup is made for clContent: it is cast straight from rootView, so it can never take
      // the missing-id path. A root that is not a ConstraintLayout instead throws a
      // ClassCastException here, before iv_back is searched.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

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

      id = R.id.iv_round;
      AppCompatImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // Because the lookup is generic, a rv_content view of another class passes the null check
      // but throws a ClassCastException on this assignment.
      RoundMenuView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sb_num;
      // sb_num must be a SeekBar or a subclass of it, for the same reason as the custom view
      // above.
      SeekBar sbNum = ViewBindings.findChildViewById(rootView, id);
      if (sbNum == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_name;
      AppCompatTextView tvNumName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumName == null) {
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

      id = R.id.v_page;
      View vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      id = R.id.v_select2;
      View vSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (vSelect2 == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // rootView already passed the same cast when clContent was set, so this cast cannot fail
      // here.
      return new ActivityKingTurntableBinding((ConstraintLayout) rootView, btnChangeSet, btnLogin,
          btnRound, clContent, ivBack, ivCenter, ivRound, rvContent, sbNum, tvEdit, tvInput, tvNum,
          tvNumName, tvSelectNum, tvSelectTitle, vPage, vSelect, vSelect2, vTitle);
    }
    // Resolves the stored id to its resource name for the message. The NullPointerException type
    // signals that a required view was absent, not that an argument was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
