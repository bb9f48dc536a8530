/*
 * Wraps the dlg_say_guess_success layout and exposes its root ConstraintLayout plus six children,
 * one of them a RecyclerView, as final fields. Either inflate overload creates the tree and passes
 * it to bind. bind looks up each required child in a fixed order and builds the object only when
 * all six are found; otherwise it throws and returns no binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class DlgSayGuessSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnChangebox;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final AppCompatTextView tvAgain;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vSelect;

  /**
   * Only assigns the views it is given and checks nothing, which is why bind does all the
   * validation before calling it.
   */
  public DlgSayGuessSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnChangebox, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvCategoryList, @NonNull AppCompatTextView tvAgain,
      @NonNull AppCompatTextView tvTitle, @NonNull View vSelect) {
    this.root = root;
    this.btnChangebox = btnChangebox;
    this.ivClose = ivClose;
    this.rvCategoryList = rvCategoryList;
    this.tvAgain = tvAgain;
    this.tvTitle = tvTitle;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DlgSayGuessSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSayGuessSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because false is always passed. A given parent
    // only supplies layout params. Attaching is done by addView below, which fails when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dlg_say_guess_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSayGuessSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps to the end of this block with id still set to the view that was not
    // found. So the lookup order decides which id gets reported when several are missing.
    missingId: {
      id = R.id.btn_changebox;
      AppCompatButton btnChangebox = ViewBindings.findChildViewById(rootView, id);
      if (btnChangebox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The RecyclerView is found like any other child. This code sets no adapter or layout
      // manager on it.
      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.tv_again;
      AppCompatTextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DlgSayGuessSuccessBinding((ConstraintLayout) rootView, btnChangebox, ivClose,
          rvCategoryList, tvAgain, tvTitle, vSelect);
    }
    // Reached only through a break. Turns the numeric id into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
