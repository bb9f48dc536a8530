/*
 * Binds the views of the activity_turntable layout, including a seek bar, an edit field and a
 * RoundMenuView, to typed final fields. inflate builds the tree without attaching it to the parent
 * during inflation, attaches it only on request, then hands the root to bind. bind checks
 * seventeen child ids in declaration order and throws on the first one missing, naming it by
 * resource name. Because every lookup must succeed, any id or type change in the layout must be
 * matched here. The clContent field is the root itself rather than a looked-up child.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;
import com.pelbemex.clparty.view.RoundMenuView;

public final class ActivityTurntableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnChangeSet;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRound;

  /**
   * This holds the root cast to ConstraintLayout, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivRound;

  @NonNull
  public final RoundMenuView rvContent;

  @NonNull
  public final SeekBar sbNum;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatEditText tvInput;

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
  public final View vTitle;

  /**
   * The constructor stores the views as given and checks nothing. Only the bind path guarantees
   * that the values are present and of the declared types.
   */
  public ActivityTurntableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnChangeSet, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnRound, @NonNull ConstraintLayout clContent,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCenter,
      @NonNull AppCompatImageView ivRound, @NonNull RoundMenuView rvContent,
      @NonNull SeekBar sbNum, @NonNull AppCompatTextView tvEdit, @NonNull AppCompatEditText tvInput,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvNumName,
      @NonNull AppCompatTextView tvSelectNum, @NonNull AppCompatTextView tvSelectTitle,
      @NonNull View vPage, @NonNull View vSelect, @NonNull View vTitle) {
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
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means no layout parameters are resolved for the root and nothing is attached,
    // so the caller must place the root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view, which bind
    // expects; attaching to the parent waits until after inflation. A true flag needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurntableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step assigns id before the lookup, so a break leaves id holding the first missing view.
    // For example, if btn_round is absent, id ends as R.id.btn_round and the later lookups are
    // skipped.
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

      // The cast happens before iv_back is looked up. A root of the wrong type therefore throws
      // ClassCastException even when later ids would have been missing.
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
      // findChildViewById is generic, so a view under rv_content that is not a RoundMenuView fails
      // with ClassCastException at this assignment, not with the null check.
      RoundMenuView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sb_num;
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
      AppCompatEditText tvInput = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityTurntableBinding((ConstraintLayout) rootView, btnChangeSet, btnLogin,
          btnRound, clContent, ivBack, ivCenter, ivRound, rvContent, sbNum, tvEdit, tvInput, tvNum,
          tvNumName, tvSelectNum, tvSelectTitle, vPage, vSelect, vTitle);
    }
    // The resource name, rather than the raw integer, goes into the message so the absent view can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
