/*
 * Binds the item_poker layout, whose ConstraintLayout root must contain an image view with the id
 * iv_poker. Both inflate overloads inflate the layout and hand the root to bind, and bind can also
 * wrap a view that was inflated elsewhere. bind returns a binding only when the image is found and
 * otherwise throws with the missing id's name.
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

public final class ItemPokerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPoker;

  public ItemPokerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPoker) {
    this.rootView = rootView;
    this.ivPoker = ivPoker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate step below, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_poker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPokerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skips the constructor and reaches the throw, whose
    // message names the missing id.
    missingId: {
      id = R.id.iv_poker;
      AppCompatImageView ivPoker = ViewBindings.findChildViewById(rootView, id);
      if (ivPoker == null) {
        break missingId;
      }

      return new ItemPokerBinding((ConstraintLayout) rootView, ivPoker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
