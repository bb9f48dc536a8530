/*
 * Binds the activity_register layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up eight required children in order. bind then either constructs the holder or
 * throws with the name of the first id it could not find. The root is kept as the ConstraintLayout
 * that getRoot returns.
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

public final class ActivityRegisterBinding implements ViewBinding {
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

  /**
   * Typed as ViewPager, so its pages come from an adapter the caller sets; bind only finds the
   * view.
   */
  @NonNull
  public final ViewPager vpContent;

  /**
   * Plain assignment with no checks. Calling through bind is what ensures every argument came from
   * the same layout.
   */
  public ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching is left to the next lines. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to the failing id, so the
    // later lookups are skipped.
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

      // Reached only when all eight lookups found a view. A root that is not a ConstraintLayout
      // fails at this cast instead.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, ivBack, tvEmail, tvTel,
          vEmail, vRegister, vTel, vTitle, vpContent);
    }
    // Resolves the id to its resource name so the thrown message points at the missing child. For
    // example, if only vp_content is absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
