/*
 * Holds typed references to the views of the activity_random layout, so callers need no view
 * lookups of their own. A caller either inflates the layout through one of the inflate overloads,
 * both of which end in bind, or passes an already inflated root straight to bind. bind resolves
 * each required child id in a fixed order and stops at the first one it cannot find, throwing an
 * error that names that id. Otherwise it passes all the views to the constructor, which stores
 * them in final fields that never change afterwards.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

/**
 * Every field is final and non-null, so after construction the object is a fixed snapshot of the
 * view tree it was bound to.
 */
public final class ActivityRandomBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the inflated root to ConstraintLayout, so a layout whose root
   * has another type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  /**
   * This is typed as an image view, not a button, so only the View and ImageView methods are
   * available for clicks and images.
   */
  @NonNull
  public final AppCompatImageView btnChangeSet;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SeekBar sbNum;

  @NonNull
  public final SwitchCompat scRepet;

  /**
   * Despite the prefix, tvMax and tvMin are editable text fields. The user can change their text,
   * so it must be read back rather than only set.
   */
  @NonNull
  public final AppCompatEditText tvMax;

  @NonNull
  public final AppCompatEditText tvMin;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumTip;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final AppCompatTextView tvRepetTip;

  @NonNull
  public final AppCompatTextView tvSelectTitle;

  /**
   * The v-prefixed fields are typed as plain View, so only the generic View API is available on
   * them without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vMax;

  @NonNull
  public final View vMin;

  @NonNull
  public final View vNum;

  @NonNull
  public final View vRange;

  @NonNull
  public final View vRepet;

  @NonNull
  public final View vSelect;

  @NonNull
  public final View vTitle;

  /**
   * Only stores references and does no lookup or checking, so a caller other than bind must itself
   * supply views from the same tree.
   */
  public ActivityRandomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnChange,
      @NonNull AppCompatImageView btnChangeSet, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvList, @NonNull SeekBar sbNum,
      @NonNull SwitchCompat scRepet, @NonNull AppCompatEditText tvMax,
      @NonNull AppCompatEditText tvMin, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvNumTip, @NonNull AppCompatTextView tvRange,
      @NonNull AppCompatTextView tvRepetTip, @NonNull AppCompatTextView tvSelectTitle,
      @NonNull View vLine, @NonNull View vMax, @NonNull View vMin, @NonNull View vNum,
      @NonNull View vRange, @NonNull View vRepet, @NonNull View vSelect, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnChangeSet = btnChangeSet;
    this.btnLogin = btnLogin;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.sbNum = sbNum;
    this.scRepet = scRepet;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvNum = tvNum;
    this.tvNumTip = tvNumTip;
    this.tvRange = tvRange;
    this.tvRepetTip = tvRepetTip;
    this.tvSelectTitle = tvSelectTitle;
    this.vLine = vLine;
    this.vMax = vMax;
    this.vMin = vMin;
    this.vNum = vNum;
    this.vRange = vRange;
    this.vRepet = vRepet;
    this.vSelect = vSelect;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; this is the view an activity passes to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. parent is passed only so the
    // root's layout parameters are built for it, and attaching is done by hand afterwards. A true
    // attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches beneath root, so it works the same on a detached root and on one that was
    // just attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails this variable holds exactly
    // the missing id.
    int id;
    // Labeled block. Each failed lookup breaks straight out to the error path below, skipping the
    // remaining lookups and the constructor. Only the final return leaves the method normally.
    missingId: {
      id = R.id.btn_change;
      // Looks for a descendant of rootView with this id; a null result means the layout lacks that
      // view.
      AppCompatButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sb_num;
      SeekBar sbNum = ViewBindings.findChildViewById(rootView, id);
      if (sbNum == null) {
        break missingId;
      }

      id = R.id.sc_repet;
      SwitchCompat scRepet = ViewBindings.findChildViewById(rootView, id);
      if (scRepet == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatEditText tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      AppCompatEditText tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      AppCompatTextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_range;
      AppCompatTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_repet_tip;
      AppCompatTextView tvRepetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRepetTip == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      AppCompatTextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_max;
      View vMax = ViewBindings.findChildViewById(rootView, id);
      if (vMax == null) {
        break missingId;
      }

      id = R.id.v_min;
      View vMin = ViewBindings.findChildViewById(rootView, id);
      if (vMin == null) {
        break missingId;
      }

      id = R.id.v_num;
      View vNum = ViewBindings.findChildViewById(rootView, id);
      if (vNum == null) {
        break missingId;
      }

      id = R.id.v_range;
      View vRange = ViewBindings.findChildViewById(rootView, id);
      if (vRange == null) {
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

      // Reached only when all 22 lookups succeeded. If the root is not a ConstraintLayout, the
      // cast here throws ClassCastException rather than the missing-view error.
      return new ActivityRandomBinding((ConstraintLayout) rootView, btnChange, btnChangeSet,
          btnLogin, ivBack, rvList, sbNum, scRepet, tvMax, tvMin, tvNum, tvNumTip, tvRange,
          tvRepetTip, tvSelectTitle, vLine, vMax, vMin, vNum, vRange, vRepet, vSelect, vTitle);
    }
    // Turns the numeric id into its resource name so the message identifies the view. For example,
    // if btn_change and btn_change_set exist but btn_login is absent, id still holds
    // R.id.btn_login and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here makes a missing view fail at bind time, not later as a
    // null dereference somewhere else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
