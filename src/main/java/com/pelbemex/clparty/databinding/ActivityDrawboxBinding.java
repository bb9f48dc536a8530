/*
 * Binds the views of the activity_drawbox layout to typed, non-null fields. Both inflate methods
 * build the root view and hand it to bind. bind looks up fifteen required children in a fixed
 * order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are assigned once in the
 * constructor and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class ActivityDrawboxBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind obtains it by casting the view it is given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView btnChangeSet;

  @NonNull
  public final AppCompatButton btnChangebox;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRound;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvBoxList;

  @NonNull
  public final SeekBar sbNum;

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
   * Assigns every reference without validation; only the bind path ensures they are non-null.
   */
  public ActivityDrawboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView btnChangeSet,
      @NonNull AppCompatButton btnChangebox, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnRound, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvBoxList, @NonNull SeekBar sbNum, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvNumName, @NonNull AppCompatTextView tvSelectNum,
      @NonNull AppCompatTextView tvSelectTitle, @NonNull View vPage, @NonNull View vSelect,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnChangeSet = btnChangeSet;
    this.btnChangebox = btnChangebox;
    this.btnLogin = btnLogin;
    this.btnRound = btnRound;
    this.ivBack = ivBack;
    this.rvBoxList = rvBoxList;
    this.sbNum = sbNum;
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
  public static ActivityDrawboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with attach set to false, so the parent only provides layout
    // params. Attaching happens next, only on request, which keeps bind working on the layout root
    // and never on the parent. attachToParent true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_drawbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawboxBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that after a failed lookup it still names the
    // view that was not found.
    int id;
    // A break from any check jumps past the return to the throw below; falling through all fifteen
    // checks reaches the return.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_change_set;
      // btn_change_set is bound as an AppCompatImageView, not a button, so the view under this ID
      // must be of that class or the cast from findChildViewById throws a ClassCastException.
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
      // bind only locates this list; nothing here sets an adapter or a layout manager on it.
      RecyclerView rvBoxList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxList == null) {
        break missingId;
      }

      id = R.id.sb_num;
      SeekBar sbNum = ViewBindings.findChildViewById(rootView, id);
      if (sbNum == null) {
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

      // Casting the root requires it to be a ConstraintLayout; any other root class throws a
      // ClassCastException at this point.
      return new ActivityDrawboxBinding((ConstraintLayout) rootView, appCompatTextView,
          btnChangeSet, btnChangebox, btnLogin, btnRound, ivBack, rvBoxList, sbNum, tvNum,
          tvNumName, tvSelectNum, tvSelectTitle, vPage, vSelect, vTitle);
    }
    // Converts the failed ID into its full resource name, such as an id/v_page entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
