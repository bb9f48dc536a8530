/*
 * Binds the dlg_true_dare_tab layout: a root ConstraintLayout with an image view, three text views
 * and two plain Views, all held as final fields. inflate builds the tree and passes it to bind.
 * bind checks every required child in order and creates the binding only once all six have been
 * found.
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

import com.pelbemex.clparty.R;

public final class DlgTrueDareTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vNext;

  @NonNull
  public final View vSelect;

  /**
   * Stores the given views without checking them, so bind is the only path that guarantees they
   * are non-null.
   */
  public DlgTrueDareTabBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle, @NonNull View vNext, @NonNull View vSelect) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vNext = vNext;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DlgTrueDareTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTrueDareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent, if any, only provides layout params. Manual
    // attaching below throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dlg_true_dare_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTrueDareTabBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the code leaves this block with id holding the missing view's id. Lookups
    // run in declaration order, so iv_close is reported before tv_next if both are absent.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vNext and vSelect are plain Views, so the lookup accepts any view type with these ids.
      id = R.id.v_next;
      View vNext = ViewBindings.findChildViewById(rootView, id);
      if (vNext == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DlgTrueDareTabBinding((ConstraintLayout) rootView, ivClose, tvNext, tvTip, tvTitle,
          vNext, vSelect);
    }
    // Reached only on a break. The resource name tells which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
