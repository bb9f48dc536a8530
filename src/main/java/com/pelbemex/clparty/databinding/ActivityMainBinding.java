/*
 * Gives typed access to the views of the activity_main layout. The inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up each required child by id in a
 * fixed order. It either returns a binding holding all eight of them or throws, naming the first
 * id it could not find. The constructor sets every field once, and none of them changes
 * afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.pelbemex.clparty.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSy;

  @NonNull
  public final AppCompatImageView ivWd;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvSy;

  @NonNull
  public final AppCompatTextView tvWd;

  @NonNull
  public final View vBottom;

  @NonNull
  public final ViewPager vpContent;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivSy, @NonNull AppCompatImageView ivWd,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvSy,
      @NonNull AppCompatTextView tvWd, @NonNull View vBottom, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSy = ivSy;
    this.ivWd = ivWd;
    this.tvMore = tvMore;
    this.tvSy = tvSy;
    this.tvWd = tvWd;
    this.vBottom = vBottom;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type for
    // the root. Attaching is left to addView, which runs only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block, skipping the constructor and reaching
    // the exception below. Lookups run in the order shown, so if iv_sy and tv_wd are both absent,
    // id still holds R.id.iv_sy at the break and only that name is reported.
    missingId: {
      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sy;
      AppCompatImageView ivSy = ViewBindings.findChildViewById(rootView, id);
      if (ivSy == null) {
        break missingId;
      }

      id = R.id.iv_wd;
      AppCompatImageView ivWd = ViewBindings.findChildViewById(rootView, id);
      if (ivWd == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      AppCompatTextView tvSy = ViewBindings.findChildViewById(rootView, id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tv_wd;
      AppCompatTextView tvWd = ViewBindings.findChildViewById(rootView, id);
      if (tvWd == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root view that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, ivMore, ivSy, ivWd, tvMore, tvSy,
          tvWd, vBottom, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
