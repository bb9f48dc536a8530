/*
 * Binds the frg_num layout: a ConstraintLayout root holding keybordHeight and a RecyclerView, with
 * the root itself also exposed as container. inflate creates the tree, and bind resolves the two
 * children by id. If either child is absent, bind throws a NullPointerException with its resource
 * name.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class FrgNumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView. It comes from casting the root, not from an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View keybordHeight;

    @NonNull
    public final RecyclerView rvList;

    public FrgNumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
                         @NonNull View keybordHeight, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.container = container;
        this.keybordHeight = keybordHeight;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root. When attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.frg_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgNumBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when both children exist. This cast sits inside the labelled
            // block but cannot trigger the break.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.keybordHeight;
            View keybordHeight = ViewBindings.findChildViewById(rootView, id);
            if (keybordHeight == null) {
                break missingId;
            }

            // If keybordHeight is found but rv_list is not, id has been reassigned here, and the
            // message names rv_list.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root is passed twice, once cast again as rootView and once as container, so both
            // fields are identical.
            return new FrgNumBinding((ConstraintLayout) rootView, container, keybordHeight, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
