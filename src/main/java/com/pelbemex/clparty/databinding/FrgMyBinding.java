/*
 * Binds the frg_my layout, a ConstraintLayout root with twenty-one required children: eight image
 * views, four text views and nine plain views. inflate builds the tree unattached and calls bind.
 * bind looks each child up under the root in id-name order within each type group and constructs
 * the binding only when all twenty-one are present. The first absent id stops the search and is
 * reported in a NullPointerException, so a binding that bind returns never holds a null field.
 * Callers use the public final fields directly and getRoot as the screen's view.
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

public final class FrgMyBinding implements ViewBinding {
    /**
     * The view passed to bind, cast. Every other field is a view found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivFx;

    @NonNull
    public final AppCompatImageView ivGnjs;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivPf;

    @NonNull
    public final AppCompatImageView ivTj;

    @NonNull
    public final AppCompatImageView ivTy;

    @NonNull
    public final AppCompatImageView ivYifk;

    @NonNull
    public final AppCompatImageView ivYsxy;

    @NonNull
    public final AppCompatTextView tvAbout;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvSet;

    @NonNull
    public final AppCompatTextView tvTel;

    /**
     * vFx and the eight fields after it are held as plain View. Their lookups accept any view
     * class under those ids, and callers get only View methods without a cast.
     */
    @NonNull
    public final View vFx;

    @NonNull
    public final View vGywm;

    @NonNull
    public final View vMyTop;

    @NonNull
    public final View vPf;

    @NonNull
    public final View vTitle;

    @NonNull
    public final View vTj;

    @NonNull
    public final View vTy;

    @NonNull
    public final View vYifk;

    @NonNull
    public final View vYsxy;

    /**
     * Arguments come as image views, then text views, then plain views, each group in id-name
     * order, and bind passes them in exactly this order. Many parameters share a type, so swapping
     * two of them still compiles and silently binds the wrong view.
     */
    public FrgMyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivFx,
                        @NonNull AppCompatImageView ivGnjs, @NonNull AppCompatImageView ivIcon,
                        @NonNull AppCompatImageView ivPf, @NonNull AppCompatImageView ivTj,
                        @NonNull AppCompatImageView ivTy, @NonNull AppCompatImageView ivYifk,
                        @NonNull AppCompatImageView ivYsxy, @NonNull AppCompatTextView tvAbout,
                        @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSet,
                        @NonNull AppCompatTextView tvTel, @NonNull View vFx, @NonNull View vGywm,
                        @NonNull View vMyTop, @NonNull View vPf, @NonNull View vTitle,
                        @NonNull View vTj, @NonNull View vTy, @NonNull View vYifk,
                        @NonNull View vYsxy) {
        this.rootView = rootView;
        this.ivFx = ivFx;
        this.ivGnjs = ivGnjs;
        this.ivIcon = ivIcon;
        this.ivPf = ivPf;
        this.ivTj = ivTj;
        this.ivTy = ivTy;
        this.ivYifk = ivYifk;
        this.ivYsxy = ivYsxy;
        this.tvAbout = tvAbout;
        this.tvName = tvName;
        this.tvSet = tvSet;
        this.tvTel = tvTel;
        this.vFx = vFx;
        this.vGywm = vGywm;
        this.vMyTop = vMyTop;
        this.vPf = vPf;
        this.vTitle = vTitle;
        this.vTj = vTj;
        this.vTy = vTy;
        this.vYifk = vYifk;
        this.vYsxy = vYsxy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout, so callers can adjust constraints on the root without
        // casting.
        return rootView;
    }

    @NonNull
    public static FrgMyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML layout parameters of the root are not applied and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // The attach flag is always false here. With true, inflate would return the parent, and
        // bind would search the wrong tree.
        View root = inflater.inflate(R.layout.frg_my, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgMyBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is then reported.
        int id;
        missingId: {
            // A view of another class under iv_fx, such as a plain View, fails at this assignment
            // with ClassCastException. It never reaches the null check.
            id = R.id.iv_fx;
            AppCompatImageView ivFx = ViewBindings.findChildViewById(rootView, id);
            if (ivFx == null) {
                break missingId;
            }

            id = R.id.iv_gnjs;
            AppCompatImageView ivGnjs = ViewBindings.findChildViewById(rootView, id);
            if (ivGnjs == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_pf;
            AppCompatImageView ivPf = ViewBindings.findChildViewById(rootView, id);
            if (ivPf == null) {
                break missingId;
            }

            id = R.id.iv_tj;
            AppCompatImageView ivTj = ViewBindings.findChildViewById(rootView, id);
            if (ivTj == null) {
                break missingId;
            }

            id = R.id.iv_ty;
            AppCompatImageView ivTy = ViewBindings.findChildViewById(rootView, id);
            if (ivTy == null) {
                break missingId;
            }

            id = R.id.iv_yifk;
            AppCompatImageView ivYifk = ViewBindings.findChildViewById(rootView, id);
            if (ivYifk == null) {
                break missingId;
            }

            id = R.id.iv_ysxy;
            AppCompatImageView ivYsxy = ViewBindings.findChildViewById(rootView, id);
            if (ivYsxy == null) {
                break missingId;
            }

            // The text-view group starts here. These lookups run only if all eight image views
            // were found, so a missing tv_about is reported only when no image view is missing.
            id = R.id.tv_about;
            AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_set;
            AppCompatTextView tvSet = ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tv_tel;
            AppCompatTextView tvTel = ViewBindings.findChildViewById(rootView, id);
            if (tvTel == null) {
                break missingId;
            }

            // The plain View lookups start here. They can fail only because a view is absent,
            // never because of its class.
            id = R.id.v_fx;
            View vFx = ViewBindings.findChildViewById(rootView, id);
            if (vFx == null) {
                break missingId;
            }

            id = R.id.v_gywm;
            View vGywm = ViewBindings.findChildViewById(rootView, id);
            if (vGywm == null) {
                break missingId;
            }

            id = R.id.v_my_top;
            View vMyTop = ViewBindings.findChildViewById(rootView, id);
            if (vMyTop == null) {
                break missingId;
            }

            id = R.id.v_pf;
            View vPf = ViewBindings.findChildViewById(rootView, id);
            if (vPf == null) {
                break missingId;
            }

            // v_title also exists in frg_main and frg_more. Each binding searches only under its
            // own root, so the ids do not clash.
            id = R.id.v_title;
            View vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            id = R.id.v_tj;
            View vTj = ViewBindings.findChildViewById(rootView, id);
            if (vTj == null) {
                break missingId;
            }

            id = R.id.v_ty;
            View vTy = ViewBindings.findChildViewById(rootView, id);
            if (vTy == null) {
                break missingId;
            }

            id = R.id.v_yifk;
            View vYifk = ViewBindings.findChildViewById(rootView, id);
            if (vYifk == null) {
                break missingId;
            }

            // The last lookup. When all twenty-one children are found, control falls through to
            // the return, and the exit after the block is never taken.
            id = R.id.v_ysxy;
            View vYsxy = ViewBindings.findChildViewById(rootView, id);
            if (vYsxy == null) {
                break missingId;
            }

            // The root cast happens only now, after every child is found. A root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new FrgMyBinding((ConstraintLayout) rootView, ivFx, ivGnjs, ivIcon, ivPf, ivTj, ivTy,
                    ivYifk, ivYsxy, tvAbout, tvName, tvSet, tvTel, vFx, vGywm, vMyTop, vPf, vTitle, vTj, vTy,
                    vYifk, vYsxy);
        }
        // getResourceName gives the package-qualified form, e.g. com.pelbemex.clparty:id/v_tj.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need not catch it. bind fails at once instead of
        // returning a binding with gaps.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
