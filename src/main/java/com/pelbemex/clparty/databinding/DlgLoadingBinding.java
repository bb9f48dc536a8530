/*
 * Binds the dlg_loading layout: a ProgressWheel spinner from the materialish-progress library and
 * a vContent view under a root ConstraintLayout. inflate builds the tree, attaches it to a parent
 * only on request, and hands the root to bind. bind finds pw_loading, then v_content, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public final class DlgLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressWheel pwLoading;

  @NonNull
  public final View vContent;

  public DlgLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressWheel pwLoading,
      @NonNull View vContent) {
    this.rootView = rootView;
    this.pwLoading = pwLoading;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to resolve the root's layout parameters during
    // inflation; it is added to afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.pw_loading;
      // The view under pw_loading must be a ProgressWheel; another class fails with
      // ClassCastException at this assignment.
      ProgressWheel pwLoading = ViewBindings.findChildViewById(rootView, id);
      if (pwLoading == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails in this cast with ClassCastException, even
      // after both children were found.
      return new DlgLoadingBinding((ConstraintLayout) rootView, pwLoading, vContent);
    }
    // If pw_loading is absent, id is still R.id.pw_loading here, so that name appears in the
    // message and v_content is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
