/*
 * Holds typed references to the views of the activity_forget layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through an inflate overload,
 * which hands the new root to bind, or calls bind directly on a view tree that already exists.
 * bind resolves each required child once and passes the results to the constructor, and the fields
 * never change after that. The root must be a ConstraintLayout, and a missing id stops binding
 * with a NullPointerException that names that id.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbemex.clparty.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final View vEmail;

  @NonNull
  public final View vRegister;

  @NonNull
  public final View vTel;

  @NonNull
  public final View vTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only stores the views it is given and checks nothing. The non-null annotations are a contract
   * that bind meets by checking each lookup before it calls this constructor.
   */
  public ActivityForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvTel, @NonNull View vEmail, @NonNull View vRegister,
      @NonNull View vTel, @NonNull View vTitle, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvEmail = tvEmail;
    this.tvTel = tvTel;
    this.vEmail = vEmail;
    this.vRegister = vRegister;
    this.vTel = vTel;
    this.vTitle = vTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached, so the caller must put getRoot() into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes LayoutInflater return the layout's own root rather than
    // parent, which is the view bind needs. Any non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id holding the first
    // missing view. For example, if iv_back is found and tv_email is not, the exception names
    // tv_email, and the later views are never searched.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      AppCompatTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.v_email;
      View vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.v_register;
      View vRegister = ViewBindings.findChildViewById(rootView, id);
      if (vRegister == null) {
        break missingId;
      }

      id = R.id.v_tel;
      View vTel = ViewBindings.findChildViewById(rootView, id);
      if (vTel == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even after every lookup has succeeded.
      return new ActivityForgetBinding((ConstraintLayout) rootView, ivBack, tvEmail, tvTel, vEmail,
          vRegister, vTel, vTitle, vpContent);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
