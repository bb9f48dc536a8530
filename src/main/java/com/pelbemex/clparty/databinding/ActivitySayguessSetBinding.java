/*
 * Binds the activity_sayguess_set layout. inflate produces the view tree, and bind looks up four
 * child ids, throwing on the first missing one, then wraps them together with the root. Unlike the
 * other bindings here, one field is filled from the root itself rather than by a lookup.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class ActivitySayguessSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * This is the same object as rootView, since bind fills both from the root, so changes through
   * either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View vTitle;

  /**
   * Declared as a FrameLayout, not a pager, so the view with this id must be a FrameLayout for the
   * lookup's result to fit.
   */
  @NonNull
  public final FrameLayout vpContent;

  public ActivitySayguessSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivBack, @NonNull View vTitle, @NonNull FrameLayout vpContent) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.container = container;
    this.ivBack = ivBack;
    this.vTitle = vTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayguessSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayguessSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters. A true attachToParent needs a non-null parent for
    // the addView that follows.
    View root = inflater.inflate(R.layout.activity_sayguess_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySayguessSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so this step cannot break out. If the
      // root is not a ConstraintLayout, it throws ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      FrameLayout vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivitySayguessSetBinding((ConstraintLayout) rootView, btnSure, container, ivBack,
          vTitle, vpContent);
    }
    // id still holds the first lookup that failed, for example R.id.vp_content when only that
    // child is absent, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
