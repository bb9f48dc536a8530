/*
 * Binds the item_bomb layout, whose ConstraintLayout root must contain an image view with the id
 * iv_bomb. Both inflate overloads inflate the layout and pass the root to bind, which can also be
 * called alone on a view inflated elsewhere. bind returns a binding only when the image is found
 * and throws otherwise.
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

public final class ItemBombBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBomb;

  public ItemBombBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBomb) {
    this.rootView = rootView;
    this.ivBomb = ivBomb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBombBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBombBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done by the next step, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_bomb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBombBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and reaches the throw, whose message carries the resource name
    // of the missing id.
    missingId: {
      id = R.id.iv_bomb;
      AppCompatImageView ivBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb == null) {
        break missingId;
      }

      return new ItemBombBinding((ConstraintLayout) rootView, ivBomb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
