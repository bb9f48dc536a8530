/*
 * Wraps the dlg_market layout so callers reach its root ConstraintLayout and six child views
 * through final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind, and bind is the only place that checks the children and creates an instance.
 * Each field is assigned once in the constructor, so a binding always points at the same views.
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

import com.pelbemex.clparty.R;

public final class DlgMarketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAgain;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vSelect;

  /**
   * Stores views that bind has already found and checked, and does no lookups or null checks
   * itself, so a direct caller must pass the actual children of root.
   */
  public DlgMarketBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton btnExit,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvAgain,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull View vSelect) {
    this.root = root;
    this.btnExit = btnExit;
    this.ivClose = ivClose;
    this.tvAgain = tvAgain;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DlgMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still supplies layout params, and
    // attaching happens separately below. Passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.dlg_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMarketBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out past the return and leaves id holding the view
    // that was missing. For example, if btn_exit is found but iv_close is not, id is R.id.iv_close
    // when the exception is built.
    missingId: {
      id = R.id.btn_exit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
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

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Throws ClassCastException if the inflated layout's root is not a ConstraintLayout.
      return new DlgMarketBinding((ConstraintLayout) rootView, btnExit, ivClose, tvAgain,
          tvContent, tvTitle, vSelect);
    }
    // Runs only after a break, and puts the resource name of the first missing id into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
