/*
 * Binds the views of the activity_truntable_set layout to typed final fields, so callers do not
 * look up each view by hand. A caller either calls inflate, which builds the view tree and passes
 * its root to bind, or calls bind on a root it already has. bind looks up every required child by
 * id in a fixed order and stops at the first one that is absent. As a result, a successfully built
 * instance holds a non-null reference for every field. The rootView and container fields both
 * point at the same root ConstraintLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.pelbemex.clparty.R;

public final class ActivityTruntableSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child, so any change made through one field shows through the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumName;

  @NonNull
  public final View vPage;

  @NonNull
  public final View vTitle;

  @NonNull
  public final ViewPager vpContent;

  public ActivityTruntableSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvNumName, @NonNull View vPage, @NonNull View vTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.container = container;
    this.ivBack = ivBack;
    this.tvNum = tvNum;
    this.tvNumName = tvNumName;
    this.vPage = vPage;
    this.vTitle = vTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruntableSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout parameters against a
    // container, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruntableSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. This lets a non-null parent supply
    // layout parameters, while bind always receives the layout's own root. Passing attachToParent
    // as true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_truntable_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruntableSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // For example, if tv_num is absent, btn_sure and iv_back are found first. The break then
    // leaves id equal to R.id.tv_num, and the message ends with that id's resource name.
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the call fails here with ClassCastException rather
      // than with the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_name;
      AppCompatTextView tvNumName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumName == null) {
        break missingId;
      }

      id = R.id.v_page;
      View vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityTruntableSetBinding((ConstraintLayout) rootView, btnSure, container,
          ivBack, tvNum, tvNumName, vPage, vTitle, vpContent);
    }
    // getResourceName turns the numeric id into readable package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
