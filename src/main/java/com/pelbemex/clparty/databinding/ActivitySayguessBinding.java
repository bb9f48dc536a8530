/*
 * Gives typed access to the views of the activity_sayguess layout. Both inflate overloads inflate
 * the layout detached, optionally add it to a parent, and then delegate to bind. bind checks
 * fifteen required ids one after another and builds the holder only if all of them are present.
 * Otherwise it throws with the name of the first absent id. The resulting fields are final and
 * stay fixed for the life of the binding.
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

public final class ActivitySayguessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is an image view rather than a button, despite the prefix. Click listeners still work
   * because they are defined on View.
   */
  @NonNull
  public final AppCompatImageView btnChangeSet;

  @NonNull
  public final AppCompatButton btnOpen;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Only the RecyclerView itself is captured. The caller must set an adapter and a layout manager
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final SeekBar sbNum;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  @NonNull
  public final AppCompatTextView tvSelectTitle;

  @NonNull
  public final AppCompatTextView tvSettingTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final View vSelect;

  @NonNull
  public final View vTitle;

  /**
   * Assigns the fields in the same order that bind passes its arguments. Reordering these
   * parameters needs the same change at the single call in bind.
   */
  public ActivitySayguessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnChangeSet, @NonNull AppCompatButton btnOpen,
      @NonNull AppCompatButton btnSkip, @NonNull AppCompatButton btnSure,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvCategoryList,
      @NonNull SeekBar sbNum, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSelectNum, @NonNull AppCompatTextView tvSelectTitle,
      @NonNull AppCompatTextView tvSettingTime, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTopic, @NonNull View vSelect, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnChangeSet = btnChangeSet;
    this.btnOpen = btnOpen;
    this.btnSkip = btnSkip;
    this.btnSure = btnSure;
    this.ivBack = ivBack;
    this.rvCategoryList = rvCategoryList;
    this.sbNum = sbNum;
    this.tvContent = tvContent;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSettingTime = tvSettingTime;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.vSelect = vSelect;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayguessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayguessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_sayguess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind search beneath root, so they work whether or not root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySayguessBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the failure path can report it.
    int id;
    // Any break from this block goes to the throw after it. The block cannot complete normally
    // because it ends in a return.
    missingId: {
      id = R.id.btn_change_set;
      AppCompatImageView btnChangeSet = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSet == null) {
        break missingId;
      }

      id = R.id.btn_open;
      AppCompatButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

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

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.sb_num;
      SeekBar sbNum = ViewBindings.findChildViewById(rootView, id);
      if (sbNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_setting_time;
      AppCompatTextView tvSettingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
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

      // All fifteen views were found. If the layout root is not a ConstraintLayout, this cast
      // throws ClassCastException.
      return new ActivitySayguessBinding((ConstraintLayout) rootView, btnChangeSet, btnOpen,
          btnSkip, btnSure, ivBack, rvCategoryList, sbNum, tvContent, tvSelectNum, tvSelectTitle,
          tvSettingTime, tvTime, tvTopic, vSelect, vTitle);
    }
    // For example, if only tv_topic is absent, the lookups through tv_time succeed and id is left
    // at R.id.tv_topic. The message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
