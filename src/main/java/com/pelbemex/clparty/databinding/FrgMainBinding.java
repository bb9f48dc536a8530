/*
 * Binds the frg_main layout, whose root is a NestedScrollView, to typed fields for seven image
 * views, one text view and one plain view. inflate builds the tree and hands it to bind. bind
 * finds the nine children under the root in a fixed order and only then constructs the binding.
 * The first child not found aborts the call with a NullPointerException carrying its resource
 * name. getRoot returns the scroll view, so callers can show it without a cast.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class FrgMainBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView ivKing;

    @NonNull
    public final AppCompatImageView ivSjs;

    @NonNull
    public final AppCompatImageView ivVip;

    @NonNull
    public final AppCompatImageView ivXyzp;

    @NonNull
    public final AppCompatImageView ivYsz;

    @NonNull
    public final AppCompatImageView ivZd;

    @NonNull
    public final AppCompatImageView ivZxh;

    @NonNull
    public final AppCompatTextView tvMain;

    /**
     * Held as plain View, so any view class under v_title satisfies the lookup. Only View methods
     * are reachable without a cast.
     */
    @NonNull
    public final View vTitle;

    /**
     * Keeps the references as given and checks neither for null nor that the views share one tree.
     */
    public FrgMainBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView ivKing,
                          @NonNull AppCompatImageView ivSjs, @NonNull AppCompatImageView ivVip,
                          @NonNull AppCompatImageView ivXyzp, @NonNull AppCompatImageView ivYsz,
                          @NonNull AppCompatImageView ivZd, @NonNull AppCompatImageView ivZxh,
                          @NonNull AppCompatTextView tvMain, @NonNull View vTitle) {
        this.rootView = rootView;
        this.ivKing = ivKing;
        this.ivSjs = ivSjs;
        this.ivVip = ivVip;
        this.ivXyzp = ivXyzp;
        this.ivYsz = ivYsz;
        this.ivZd = ivZd;
        this.ivZxh = ivZxh;
        this.tvMain = tvMain;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the XML layout parameters of the root are dropped, and the caller must
        // attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflation never attaches. Attaching would make inflate return the parent and send the
        // wrong view to bind. The parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.frg_main, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgMainBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is then reported.
        int id;
        missingId: {
            // findChildViewById is generic, so the declared type drives the cast. A view with this
            // id but another class fails here with ClassCastException, not with the missing-view
            // message.
            id = R.id.iv_king;
            AppCompatImageView ivKing = ViewBindings.findChildViewById(rootView, id);
            if (ivKing == null) {
                break missingId;
            }

            // iv_sjs, iv_vip, tv_main and v_title are ids that FrgMoreBinding also looks up. The
            // search covers only views under this root, so views from the other layout are never
            // picked up.
            id = R.id.iv_sjs;
            AppCompatImageView ivSjs = ViewBindings.findChildViewById(rootView, id);
            if (ivSjs == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.iv_xyzp;
            AppCompatImageView ivXyzp = ViewBindings.findChildViewById(rootView, id);
            if (ivXyzp == null) {
                break missingId;
            }

            id = R.id.iv_ysz;
            AppCompatImageView ivYsz = ViewBindings.findChildViewById(rootView, id);
            if (ivYsz == null) {
                break missingId;
            }

            id = R.id.iv_zd;
            AppCompatImageView ivZd = ViewBindings.findChildViewById(rootView, id);
            if (ivZd == null) {
                break missingId;
            }

            id = R.id.iv_zxh;
            AppCompatImageView ivZxh = ViewBindings.findChildViewById(rootView, id);
            if (ivZxh == null) {
                break missingId;
            }

            id = R.id.tv_main;
            AppCompatTextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }

            id = R.id.v_title;
            View vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            // All nine children are found by this point. Only a root that is not a
            // NestedScrollView can still fail, with ClassCastException.
            return new FrgMainBinding((NestedScrollView) rootView, ivKing, ivSjs, ivVip, ivXyzp, ivYsz, ivZd,
                    ivZxh, tvMain, vTitle);
        }
        // Reached only through a break, so id is the lookup that failed. For example, with iv_zd
        // missing but iv_king through iv_ysz present, the message names iv_zd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
