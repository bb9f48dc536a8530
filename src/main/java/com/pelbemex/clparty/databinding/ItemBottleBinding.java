/*
 * Binds the item_bottle layout, whose ConstraintLayout root must contain an image view looked up
 * by the id iv_bomb and kept in ivBomb. Inflating through either inflate overload ends in bind,
 * and bind can also wrap a view inflated elsewhere. A binding is returned only when that image
 * exists; otherwise bind throws.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class ItemBottleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBomb;

  public ItemBottleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBomb) {
    this.rootView = rootView;
    this.ivBomb = ivBomb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done below, and passing attachToParent true
    // with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottleBinding bind(@NonNull View rootView) {
    int id;
    // If iv_bomb is not found, the break skips the return and falls to the throw, which names the
    // missing id.
    missingId: {
      id = R.id.iv_bomb;
      AppCompatImageView ivBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb == null) {
        break missingId;
      }

      return new ItemBottleBinding((ConstraintLayout) rootView, ivBomb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
