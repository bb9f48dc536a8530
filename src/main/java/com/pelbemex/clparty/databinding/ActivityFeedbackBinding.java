/*
 * Binds the activity_feedback layout's send button, two edit fields, back image and title view to
 * non-null fields. Either inflate method builds the root view and passes it to bind. bind checks
 * the five IDs in order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it returns a binding that holds only these references.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View vTitle;

  /**
   * Copies the references without checks; only bind guarantees that none is null.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatEditText etTel, @NonNull AppCompatImageView ivBack,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.etTel = etTel;
    this.ivBack = ivBack;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout root, then attaches on request;
    // passing attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block and skips the return; id keeps the ID that
    // failed, and that ID is used in the error.
    missingId: {
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      // Only the edit field itself is bound; its text is not read or set here, so callers get the
      // content through this reference.
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_tel;
      AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout; a root of another class throws a ClassCastException
      // here.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnSend, etContent, etTel,
          ivBack, vTitle);
    }
    // Turns the numeric ID of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
