/*
 * Gives typed access to the nineteen child views of the activity_poker layout, plus its
 * ConstraintLayout root. Both inflate methods build the view tree from that layout and pass its
 * root to bind, so bind is the one place where views are found and checked. bind looks each child
 * up by id in a fixed order. It stops at the first child that is absent and throws, naming it;
 * otherwise it hands all of them to the constructor. The resulting object holds only these final
 * references and does no further work of its own.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class ActivityPokerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton btnAgain;

  @NonNull
  public final AppCompatImageView btnChangeSet;

  @NonNull
  public final AppCompatButton btnChangebox;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnOpen;

  @NonNull
  public final AppCompatButton btnRound;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlRound;

  @NonNull
  public final RecyclerView rvBoxList;

  @NonNull
  public final SeekBar sbNum;

  @NonNull
  public final SwitchCompat scRange;

  @NonNull
  public final AppCompatTextView tvBombNum;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  @NonNull
  public final AppCompatTextView tvSelectTitle;

  @NonNull
  public final View vRange;

  @NonNull
  public final View vSelect;

  @NonNull
  public final View vTitle;

  /**
   * Stores the views as given without checking them, so when this is reached through bind, the
   * non-null guarantee of the fields rests on bind's checks.
   */
  public ActivityPokerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton btnAgain,
      @NonNull AppCompatImageView btnChangeSet, @NonNull AppCompatButton btnChangebox,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnOpen,
      @NonNull AppCompatButton btnRound, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlRound, @NonNull RecyclerView rvBoxList, @NonNull SeekBar sbNum,
      @NonNull SwitchCompat scRange, @NonNull AppCompatTextView tvBombNum,
      @NonNull AppCompatTextView tvRange, @NonNull AppCompatTextView tvSelectNum,
      @NonNull AppCompatTextView tvSelectTitle, @NonNull View vRange, @NonNull View vSelect,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnAgain = btnAgain;
    this.btnChangeSet = btnChangeSet;
    this.btnChangebox = btnChangebox;
    this.btnLogin = btnLogin;
    this.btnOpen = btnOpen;
    this.btnRound = btnRound;
    this.ivBack = ivBack;
    this.rlRound = rlRound;
    this.rvBoxList = rvBoxList;
    this.sbNum = sbNum;
    this.scRange = scRange;
    this.tvBombNum = tvBombNum;
    this.tvRange = tvRange;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectTitle = tvSelectTitle;
    this.vRange = vRange;
    this.vSelect = vSelect;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPokerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater give the root layout params of
    // the parent's type. Attachment is left to addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_poker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPokerBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the exception code below. Lookups run in the order shown: if sb_num is absent, the ten views
    // before it have been found, the eight after it are never searched for, and id still holds
    // R.id.sb_num when the block exits.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_again;
      AppCompatButton btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_change_set;
      // The local's declared type is enforced when the generic lookup result is assigned. The view
      // with this id must therefore be an AppCompatImageView or a subclass, although it is named
      // like the buttons. A view of another class fails with a ClassCastException rather than a
      // null.
      AppCompatImageView btnChangeSet = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSet == null) {
        break missingId;
      }

      id = R.id.btn_changebox;
      AppCompatButton btnChangebox = ViewBindings.findChildViewById(rootView, id);
      if (btnChangebox == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_open;
      AppCompatButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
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

      id = R.id.rl_round;
      RelativeLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.rv_box_list;
      RecyclerView rvBoxList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxList == null) {
        break missingId;
      }

      id = R.id.sb_num;
      SeekBar sbNum = ViewBindings.findChildViewById(rootView, id);
      if (sbNum == null) {
        break missingId;
      }

      id = R.id.sc_range;
      SwitchCompat scRange = ViewBindings.findChildViewById(rootView, id);
      if (scRange == null) {
        break missingId;
      }

      id = R.id.tv_bomb_num;
      AppCompatTextView tvBombNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBombNum == null) {
        break missingId;
      }

      id = R.id.tv_range;
      AppCompatTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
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

      id = R.id.v_range;
      View vRange = ViewBindings.findChildViewById(rootView, id);
      if (vRange == null) {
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

      // The root cast happens only after every child is found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // exception.
      return new ActivityPokerBinding((ConstraintLayout) rootView, appCompatTextView, btnAgain,
          btnChangeSet, btnChangebox, btnLogin, btnOpen, btnRound, ivBack, rlRound, rvBoxList,
          sbNum, scRange, tvBombNum, tvRange, tvSelectNum, tvSelectTitle, vRange, vSelect, vTitle);
    }
    // Turns the numeric id kept from the last lookup into its full resource name, so the message
    // shows the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
