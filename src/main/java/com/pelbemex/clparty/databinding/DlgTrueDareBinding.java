/*
 * Binds the dlg_true_dare layout, exposing its root ConstraintLayout, five text views and one
 * plain View as final fields. Inflation goes through inflate, which hands the new tree to bind.
 * bind looks up each required child by id and either returns a complete binding or throws, naming
 * the first id it could not find.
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

public final class DlgTrueDareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDare;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTrue;

  @NonNull
  public final View vSelect;

  /**
   * Only assigns the views passed in. bind has already confirmed that none of them is null.
   */
  public DlgTrueDareBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDare, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTrue,
      @NonNull View vSelect) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvDare = tvDare;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTrue = tvTrue;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DlgTrueDareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTrueDareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only shapes layout
    // params, and attaching happens in the next step. That step fails if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.dlg_true_dare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTrueDareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump past the constructor, keeping id set
    // to the missing view. For example, with tv_dare absent, the message names tv_dare even if
    // later views are absent too.
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dare;
      AppCompatTextView tvDare = ViewBindings.findChildViewById(rootView, id);
      if (tvDare == null) {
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

      id = R.id.tv_true;
      AppCompatTextView tvTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrue == null) {
        break missingId;
      }

      id = R.id.v_select;
      // vSelect is typed as a plain View, so any view class carrying this id satisfies the lookup.
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DlgTrueDareBinding((ConstraintLayout) rootView, tvContent, tvDare, tvTip, tvTitle,
          tvTrue, vSelect);
    }
    // Runs only after a break, and reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
