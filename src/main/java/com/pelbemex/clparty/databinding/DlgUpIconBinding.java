/*
 * Binds the dlg_up_icon layout, exposing its root ConstraintLayout and three text views as final
 * fields. inflate creates the tree and passes it to bind, which returns a binding only when all
 * three children exist and otherwise throws.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class DlgUpIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvAlbuml;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTake;

  /**
   * Plain assignment. Validation happens in bind before this is called.
   */
  public DlgUpIconBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView tvAlbuml,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTake) {
    this.root = root;
    this.tvAlbuml = tvAlbuml;
    this.tvCancel = tvCancel;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DlgUpIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgUpIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.dlg_up_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUpIconBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id naming it. If tv_albuml is absent, it is reported
    // regardless of the other two.
    missingId: {
      id = R.id.tv_albuml;
      AppCompatTextView tvAlbuml = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbuml == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_take;
      AppCompatTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DlgUpIconBinding((ConstraintLayout) rootView, tvAlbuml, tvCancel, tvTake);
    }
    // Only reached via a break. Puts the missing id's resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
