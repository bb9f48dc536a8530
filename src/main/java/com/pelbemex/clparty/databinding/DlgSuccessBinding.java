/*
 * Holds the dlg_success layout's root ConstraintLayout and six child views, two of them image
 * views, as final fields. The inflate overloads create the views, and bind resolves every child in
 * a fixed order, starting with icon. bind builds the binding only after all six lookups succeed,
 * so no field can ever be null.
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

public final class DlgSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAgain;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vSelect;

  /**
   * Performs plain assignment only. Its non-null guarantees come from bind, not from this
   * constructor.
   */
  public DlgSuccessBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvAgain,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle, @NonNull View vSelect) {
    this.root = root;
    this.icon = icon;
    this.ivClose = ivClose;
    this.tvAgain = tvAgain;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DlgSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and the optional parent is used only for
    // layout params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dlg_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks here with id naming the failed view. Because icon is
    // checked first, a layout missing both icon and tv_tip reports icon.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_again;
      AppCompatTextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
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

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // Succeeds only when the layout root really is a ConstraintLayout. Otherwise the cast
      // throws.
      return new DlgSuccessBinding((ConstraintLayout) rootView, icon, ivClose, tvAgain, tvTip,
          tvTitle, vSelect);
    }
    // Reached only on a break. The resource name of the last id tried, which is the missing one,
    // goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
