/*
 * Maps the activity_true_dare layout onto typed fields for eighteen required child views plus the
 * ConstraintLayout root, including a SeekBar and a RoundMenuView. inflate builds the tree from
 * that layout and hands its root to bind. bind finds each id under the root in declaration order.
 * Success yields one instance holding every view, while the first absent id ends the search with a
 * NullPointerException naming it.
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

/**
 * Every field is non-null after construction through bind, since bind calls the constructor only
 * once all eighteen lookups have succeeded.
 */
public final class ActivityTrueDareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnChangeSet;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRound;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivRound;

  @NonNull
  public final RoundMenuView rvContent;

  @NonNull
  public final SeekBar sbNum;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumName;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  @NonNull
  public final AppCompatTextView tvSelectTitle;

  @NonNull
  public final View vEdit;

  @NonNull
  public final View vPage;

  @NonNull
  public final View vSelect;

  @NonNull
  public final View vTitle;

  public ActivityTrueDareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnChangeSet, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnRound, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCenter, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivRound, @NonNull RoundMenuView rvContent,
      @NonNull SeekBar sbNum, @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvNumName, @NonNull AppCompatTextView tvSelectNum,
      @NonNull AppCompatTextView tvSelectTitle, @NonNull View vEdit, @NonNull View vPage,
      @NonNull View vSelect, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnChangeSet = btnChangeSet;
    this.btnLogin = btnLogin;
    this.btnRound = btnRound;
    this.ivBack = ivBack;
    this.ivCenter = ivCenter;
    this.ivEdit = ivEdit;
    this.ivRound = ivRound;
    this.rvContent = rvContent;
    this.sbNum = sbNum;
    this.tvEdit = tvEdit;
    this.tvNum = tvNum;
    this.tvNumName = tvNumName;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectTitle = tvSelectTitle;
    this.vEdit = vEdit;
    this.vPage = vPage;
    this.vSelect = vSelect;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the interface's View return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityTrueDareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrueDareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root, and parent only
    // supplies layout params. Attaching happens in the branch below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_true_dare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrueDareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_change_set;
      // Each lookup result is cast to its field type at assignment. A view of the wrong class
      // under an id throws ClassCastException there, while an absent view yields null and breaks
      // out.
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

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_round;
      AppCompatImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // If rv_content is absent, the seven earlier lookups succeed and the block breaks here. The
      // ten later ids, such as sb_num, are never searched, and the message names rv_content.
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

      id = R.id.v_edit;
      View vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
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

      // This line is reached only when all eighteen lookups returned non-null, and the root cast
      // then requires the layout's top element to be a ConstraintLayout.
      return new ActivityTrueDareBinding((ConstraintLayout) rootView, btnChangeSet, btnLogin,
          btnRound, ivBack, ivCenter, ivEdit, ivRound, rvContent, sbNum, tvEdit, tvNum, tvNumName,
          tvSelectNum, tvSelectTitle, vEdit, vPage, vSelect, vTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName expands it
    // to its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
