/*
 * Binds the frg_email layout to typed fields. An inflate method builds the view tree, then bind
 * finds six children of the root by id and passes them, with the root, to the constructor. bind
 * returns a binding only when every child is found. The first id that is not found ends the search
 * with a NullPointerException that names it. Callers read the public final fields and use getRoot
 * as the view to display.
 */
package com.pelbemex.clparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.clparty.R;

public final class FrgEmailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnReg;

    @NonNull
    public final AppCompatEditText etAgainPass;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etPass;

    @NonNull
    public final AppCompatEditText etSms;

    @NonNull
    public final AppCompatTextView tvSms;

    public FrgEmailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnReg,
                           @NonNull AppCompatEditText etAgainPass, @NonNull AppCompatEditText etEmail,
                           @NonNull AppCompatEditText etPass, @NonNull AppCompatEditText etSms,
                           @NonNull AppCompatTextView tvSms) {
        this.rootView = rootView;
        this.btnReg = btnReg;
        this.etAgainPass = etAgainPass;
        this.etEmail = etEmail;
        this.etPass = etPass;
        this.etSms = etSms;
        this.tvSms = tvSms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the interface's View return to ConstraintLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FrgEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters that fit it. Attaching here
        // instead would make inflate return the parent, and bind would then run on the wrong view.
        View root = inflater.inflate(R.layout.frg_email, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgEmailBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Lookups run in id-name order. If both et_email and et_sms are absent, id holds
            // R.id.et_email when the break happens, and that name is reported.
            id = R.id.btn_reg;
            AppCompatButton btnReg = ViewBindings.findChildViewById(rootView, id);
            if (btnReg == null) {
                break missingId;
            }

            id = R.id.et_again_pass;
            AppCompatEditText etAgainPass = ViewBindings.findChildViewById(rootView, id);
            if (etAgainPass == null) {
                break missingId;
            }

            id = R.id.et_email;
            AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_pass;
            AppCompatEditText etPass = ViewBindings.findChildViewById(rootView, id);
            if (etPass == null) {
                break missingId;
            }

            id = R.id.et_sms;
            AppCompatEditText etSms = ViewBindings.findChildViewById(rootView, id);
            if (etSms == null) {
                break missingId;
            }

            id = R.id.tv_sms;
            AppCompatTextView tvSms = ViewBindings.findChildViewById(rootView, id);
            if (tvSms == null) {
                break missingId;
            }

            // This cast is reached only after all six children are found. A root that is not a
            // ConstraintLayout then fails with ClassCastException rather than the missing-view
            // message.
            return new FrgEmailBinding((ConstraintLayout) rootView, btnReg, etAgainPass, etEmail, etPass,
                    etSms, tvSms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
