/*
 * Maps the activity_true_dare_data layout onto typed fields for seven required child views, among
 * them a ViewPager, plus the ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind finds each id in declaration order and either returns a new instance holding all
 * seven views or throws, naming the first one missing.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbemex.clparty.R;

public final class ActivityTrueDareDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumName;

  @NonNull
  public final View vPage;

  @NonNull
  public final View vTitle;

  @NonNull
  public final ViewPager vpContent;

  public ActivityTrueDareDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvNumName, @NonNull View vPage,
      @NonNull View vTitle, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivBack = ivBack;
    this.tvNum = tvNum;
    this.tvNumName = tvNumName;
    this.vPage = vPage;
    this.vTitle = vTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrueDareDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and attaches nothing, so the
    // caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrueDareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. attachToParent true requires a
    // non-null parent, since the addView below calls it.
    View root = inflater.inflate(R.layout.activity_true_dare_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrueDareDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_sure;
      // Lookups run from btn_sure first to vp_content last. If btn_sure and vp_content are both
      // missing, the block breaks here and the message names btn_sure.
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.v_page;
      View vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // The result is cast to ViewPager at assignment, so a different view class under vp_content
      // throws ClassCastException rather than breaking out.
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed, and the root itself must be a
      // ConstraintLayout or this cast throws.
      return new ActivityTrueDareDataBinding((ConstraintLayout) rootView, btnSure, ivBack, tvNum,
          tvNumName, vPage, vTitle, vpContent);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
