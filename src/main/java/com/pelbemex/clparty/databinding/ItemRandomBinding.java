/*
 * Binds the item_random layout, whose ConstraintLayout root must contain a text view with the id
 * v_num. Both inflate overloads inflate the layout and pass its root to bind, which can also wrap
 * a view inflated elsewhere. bind returns a binding when the text view is found and throws
 * otherwise.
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

public final class ItemRandomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vNum;

  public ItemRandomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView vNum) {
    this.rootView = rootView;
    this.vNum = vNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and attachToParent true
    // with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRandomBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and goes to the throw, which reports v_num by
    // resource name.
    missingId: {
      id = R.id.v_num;
      AppCompatTextView vNum = ViewBindings.findChildViewById(rootView, id);
      if (vNum == null) {
        break missingId;
      }

      return new ItemRandomBinding((ConstraintLayout) rootView, vNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
