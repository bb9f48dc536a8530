/*
 * Wraps the activity_bomb layout and exposes its twelve required child views as final fields,
 * among them a RecyclerView, a SeekBar, a SwitchCompat and several plain View fields. Callers
 * either go through one of the two inflate overloads, which route to bind, or call bind directly
 * on an activity_bomb tree that is already inflated. bind looks up each id under the root and
 * throws a NullPointerException naming the first one absent. A successful return therefore means
 * every field is set.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

/**
 * Holds references only. It sets no values or listeners on any view, including the seek bar and
 * the switch.
 */
public final class ActivityBombBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvBombList;

  @NonNull
  public final SeekBar sbNum;

  @NonNull
  public final SwitchCompat scRepet;

  @NonNull
  public final AppCompatTextView tvBombNum;

  @NonNull
  public final AppCompatTextView tvRepetTip;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  @NonNull
  public final AppCompatTextView tvSelectTitle;

  @NonNull
  public final View vRepet;

  @NonNull
  public final View vSelect;

  @NonNull
  public final View vTitle;

  /**
   * Assigns all twelve views plus the root unchanged. The parameter order must match the call in
   * bind, because several neighbouring parameters share a type, such as the four
   * AppCompatTextViews, and a swap would still compile.
   */
  public ActivityBombBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvBombList, @NonNull SeekBar sbNum, @NonNull SwitchCompat scRepet,
      @NonNull AppCompatTextView tvBombNum, @NonNull AppCompatTextView tvRepetTip,
      @NonNull AppCompatTextView tvSelectNum, @NonNull AppCompatTextView tvSelectTitle,
      @NonNull View vRepet, @NonNull View vSelect, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivBack = ivBack;
    this.rvBombList = rvBombList;
    this.sbNum = sbNum;
    this.scRepet = scRepet;
    this.tvBombNum = tvBombNum;
    this.tvRepetTip = tvRepetTip;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectTitle = tvSelectTitle;
    this.vRepet = vRepet;
    this.vSelect = vSelect;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBombBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bomb, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBombBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_bomb_list;
      RecyclerView rvBombList = ViewBindings.findChildViewById(rootView, id);
      if (rvBombList == null) {
        break missingId;
      }

      id = R.id.sb_num;
      // findChildViewById returns whatever type the variable expects. If the layout declares
      // sb_num as another view class, this line throws a ClassCastException rather than the
      // missing-id error.
      SeekBar sbNum = ViewBindings.findChildViewById(rootView, id);
      if (sbNum == null) {
        break missingId;
      }

      id = R.id.sc_repet;
      SwitchCompat scRepet = ViewBindings.findChildViewById(rootView, id);
      if (scRepet == null) {
        break missingId;
      }

      id = R.id.tv_bomb_num;
      AppCompatTextView tvBombNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBombNum == null) {
        break missingId;
      }

      id = R.id.tv_repet_tip;
      AppCompatTextView tvRepetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRepetTip == null) {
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

      id = R.id.v_repet;
      View vRepet = ViewBindings.findChildViewById(rootView, id);
      if (vRepet == null) {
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

      // Reached only after all twelve lookups succeed. The cast to ConstraintLayout throws if the
      // root is any other view type.
      return new ActivityBombBinding((ConstraintLayout) rootView, btnSure, ivBack, rvBombList,
          sbNum, scRepet, tvBombNum, tvRepetTip, tvSelectNum, tvSelectTitle, vRepet, vSelect,
          vTitle);
    }
    // id still holds the last id tried, which is the missing one. With btn_sure present but
    // iv_back absent, the message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Ids are tried in alphabetical order of name, so only the first missing one is reported even
    // when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
