/*
 * Wraps the activity_change_name layout and holds its four required child views as final fields,
 * including an AppCompatEditText. Calls go from inflate to bind, or straight to bind for a tree
 * inflated elsewhere. bind resolves every id and builds the binding, or throws a
 * NullPointerException naming the first absent one.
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

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  /**
   * Reads and writes of the entered text go through this reference; the binding itself sets no
   * text or listener on it.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View vTitle;

  /**
   * Assigns the views as passed. Null checks happen in bind, not here, so a direct call must
   * supply real views.
   */
  public ActivityChangeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull AppCompatEditText etName,
      @NonNull AppCompatImageView ivBack, @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etName = etName;
    this.ivBack = ivBack;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater's return value as the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_change;
      AppCompatButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      return new ActivityChangeNameBinding((ConstraintLayout) rootView, btnChange, etName, ivBack,
          vTitle);
    }
    // The lookups run btn_change, et_name, iv_back, v_title. With et_name and v_title both absent,
    // only et_name is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
