/*
 * Gives typed access to the five child views of the activity_private_dialog layout. Its root is a
 * LinearLayout, unlike the ConstraintLayout roots of the other bindings here. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds each child by id in a fixed
 * order and either returns a binding with all of them or throws, naming the first missing id.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class ActivityPrivateDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root it receives to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReadPriavate;

  @NonNull
  public final TextView tvSavaDialogCancel;

  @NonNull
  public final TextView tvSavaDialogConfirg;

  @NonNull
  public final TextView tvSavaDialogMessage;

  @NonNull
  public final TextView tvSavaDialogTitle;

  public ActivityPrivateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReadPriavate, @NonNull TextView tvSavaDialogCancel,
      @NonNull TextView tvSavaDialogConfirg, @NonNull TextView tvSavaDialogMessage,
      @NonNull TextView tvSavaDialogTitle) {
    this.rootView = rootView;
    this.llReadPriavate = llReadPriavate;
    this.tvSavaDialogCancel = tvSavaDialogCancel;
    this.tvSavaDialogConfirg = tvSavaDialogConfirg;
    this.tvSavaDialogMessage = tvSavaDialogMessage;
    this.tvSavaDialogTitle = tvSavaDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params for the root. Attachment is left to addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_private_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDialogBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // Lookups follow the order shown, from ll_read_priavate to tv_sava_dialog_title. A null result
    // breaks out with id still holding the id just searched. So if both tv_sava_dialog_cancel and
    // tv_sava_dialog_title are absent, only the cancel id is reported.
    missingId: {
      id = R.id.ll_read_priavate;
      LinearLayout llReadPriavate = ViewBindings.findChildViewById(rootView, id);
      if (llReadPriavate == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_cancel;
      TextView tvSavaDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSavaDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_confirg;
      TextView tvSavaDialogConfirg = ViewBindings.findChildViewById(rootView, id);
      if (tvSavaDialogConfirg == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_message;
      TextView tvSavaDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSavaDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_title;
      TextView tvSavaDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavaDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityPrivateDialogBinding((LinearLayout) rootView, llReadPriavate,
          tvSavaDialogCancel, tvSavaDialogConfirg, tvSavaDialogMessage, tvSavaDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
