/*
 * Maps the activity_set layout onto typed fields for fifteen required child views plus the
 * ConstraintLayout root. inflate builds the tree from that layout and hands its root to bind. bind
 * looks each id up under the root in a fixed order, then either returns a new instance holding
 * every view or throws, naming the first id it could not find. The constructor only stores
 * references, so views obtained some other way can be wrapped without lookups.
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

/**
 * An instance never changes: every field is final and set once, and each view field points into
 * the tree whose root is rootView.
 */
public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconIn;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivNameIn;

  @NonNull
  public final AppCompatImageView ivPlayer;

  @NonNull
  public final AppCompatImageView ivVibrate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOut;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final View vIcon;

  @NonNull
  public final View vMusic;

  @NonNull
  public final View vName;

  @NonNull
  public final View vTitle;

  @NonNull
  public final View vVibrate;

  public ActivitySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIconIn, @NonNull AppCompatImageView ivMusic,
      @NonNull AppCompatImageView ivNameIn, @NonNull AppCompatImageView ivPlayer,
      @NonNull AppCompatImageView ivVibrate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOut, @NonNull AppCompatTextView tvReset, @NonNull View vIcon,
      @NonNull View vMusic, @NonNull View vName, @NonNull View vTitle, @NonNull View vVibrate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivIconIn = ivIconIn;
    this.ivMusic = ivMusic;
    this.ivNameIn = ivNameIn;
    this.ivPlayer = ivPlayer;
    this.ivVibrate = ivVibrate;
    this.tvName = tvName;
    this.tvOut = tvOut;
    this.tvReset = tvReset;
    this.vIcon = vIcon;
    this.vMusic = vMusic;
    this.vName = vName;
    this.vTitle = vTitle;
    this.vVibrate = vVibrate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the interface's View-typed getRoot to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params and
    // nothing is attached; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout params, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Each found view is cast to the declared field type at assignment, so a view of another
      // class under iv_back throws ClassCastException here instead of breaking out.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Order decides the error: if iv_icon and v_vibrate are both missing, the block breaks at
      // this second check and v_vibrate is never looked up, so the message names iv_icon.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_in;
      AppCompatImageView ivIconIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIn == null) {
        break missingId;
      }

      id = R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_name_in;
      AppCompatImageView ivNameIn = ViewBindings.findChildViewById(rootView, id);
      if (ivNameIn == null) {
        break missingId;
      }

      id = R.id.iv_player;
      AppCompatImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_vibrate;
      AppCompatImageView ivVibrate = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out;
      AppCompatTextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.v_icon;
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_music;
      View vMusic = ViewBindings.findChildViewById(rootView, id);
      if (vMusic == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.v_vibrate;
      View vVibrate = ViewBindings.findChildViewById(rootView, id);
      if (vVibrate == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups succeed, and the root cast then
      // requires the layout's top element to be a ConstraintLayout.
      return new ActivitySetBinding((ConstraintLayout) rootView, ivBack, ivIcon, ivIconIn, ivMusic,
          ivNameIn, ivPlayer, ivVibrate, tvName, tvOut, tvReset, vIcon, vMusic, vName, vTitle,
          vVibrate);
    }
    // id still holds the value set just before the failing lookup, and getResourceName expands it
    // to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
