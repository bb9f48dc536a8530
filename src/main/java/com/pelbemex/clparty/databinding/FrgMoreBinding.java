/*
 * Binds the frg_more layout, whose root is an android.widget.ScrollView, to seven image views, one
 * text view and one plain view. An inflate method creates the tree, and bind resolves each child
 * beneath the root by id in a fixed order. The binding is built only after all nine lookups
 * succeed. The first absent id is reported through a NullPointerException naming its resource. The
 * public final fields then give callers direct access to each view, and getRoot gives the scroll
 * view to display.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class FrgMoreBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AppCompatImageView ivCq;

    @NonNull
    public final AppCompatImageView ivCxz;

    @NonNull
    public final AppCompatImageView ivNswc;

    @NonNull
    public final AppCompatImageView ivPyb;

    @NonNull
    public final AppCompatImageView ivSjs;

    @NonNull
    public final AppCompatImageView ivVip;

    @NonNull
    public final AppCompatImageView ivXyp;

    @NonNull
    public final AppCompatTextView tvMain;

    /**
     * Stored as plain View, so the lookup accepts a view of any class under v_title.
     */
    @NonNull
    public final View vTitle;

    /**
     * Assigns fields without validation. bind is the path that guarantees none of them is null.
     */
    public FrgMoreBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView ivCq,
                          @NonNull AppCompatImageView ivCxz, @NonNull AppCompatImageView ivNswc,
                          @NonNull AppCompatImageView ivPyb, @NonNull AppCompatImageView ivSjs,
                          @NonNull AppCompatImageView ivVip, @NonNull AppCompatImageView ivXyp,
                          @NonNull AppCompatTextView tvMain, @NonNull View vTitle) {
        this.rootView = rootView;
        this.ivCq = ivCq;
        this.ivCxz = ivCxz;
        this.ivNswc = ivNswc;
        this.ivPyb = ivPyb;
        this.ivSjs = ivSjs;
        this.ivVip = ivVip;
        this.ivXyp = ivXyp;
        this.tvMain = tvMain;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attach. The root keeps no XML layout parameters until
        // someone adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflates unattached so that bind gets the layout's own root. The parent, if any, is used
        // only to build layout parameters.
        View root = inflater.inflate(R.layout.frg_more, parent, false);
        if (attachToParent) {
            // Attaching is done manually. A null parent combined with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgMoreBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Children are checked in id-name order, from iv_cq to v_title. When several are
            // missing, only the earliest in this order is reported.
            id = R.id.iv_cq;
            AppCompatImageView ivCq = ViewBindings.findChildViewById(rootView, id);
            if (ivCq == null) {
                break missingId;
            }

            id = R.id.iv_cxz;
            AppCompatImageView ivCxz = ViewBindings.findChildViewById(rootView, id);
            if (ivCxz == null) {
                break missingId;
            }

            id = R.id.iv_nswc;
            AppCompatImageView ivNswc = ViewBindings.findChildViewById(rootView, id);
            if (ivNswc == null) {
                break missingId;
            }

            id = R.id.iv_pyb;
            AppCompatImageView ivPyb = ViewBindings.findChildViewById(rootView, id);
            if (ivPyb == null) {
                break missingId;
            }

            // iv_sjs and iv_vip are also ids in frg_main. The search is confined to this root, so
            // only this layout's views match.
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

            id = R.id.iv_xyp;
            AppCompatImageView ivXyp = ViewBindings.findChildViewById(rootView, id);
            if (ivXyp == null) {
                break missingId;
            }

            // A view found under tv_main that is not an AppCompatTextView throws
            // ClassCastException at this assignment instead of reaching the break.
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

            // The cast needs a ScrollView root. A root of another class fails here, after every
            // child check has passed.
            return new FrgMoreBinding((ScrollView) rootView, ivCq, ivCxz, ivNswc, ivPyb, ivSjs, ivVip, ivXyp,
                    tvMain, vTitle);
        }
        // Only a break leads here, so id names the failed lookup. With iv_pyb missing, for
        // instance, iv_cq through iv_nswc were found and iv_pyb is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
