/*
 * Binds the dlg_exit_game layout: an exit button, a close image, three text views and the vSelect
 * view under a root ConstraintLayout. inflate builds the tree without attaching it to the parent
 * during inflation, attaches it when asked, and passes the root to bind. bind resolves the six ids
 * in a fixed order and throws on the first absent one, so every field of a returned instance is
 * non-null.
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

import com.pelbemex.clparty.R;

public final class DlgExitGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAgain;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vSelect;

  /**
   * This is a plain field assignment with no checks; the null-safety promised by the annotations
   * comes only from going through bind.
   */
  public DlgExitGameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnExit,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvAgain,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull View vSelect) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivClose = ivClose;
    this.tvAgain = tvAgain;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgExitGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgExitGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always gets the dialog's root, never
    // the parent. A null parent with attachToParent true fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dlg_exit_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgExitGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // For example, if iv_close is missing, btn_exit is found and id then holds R.id.iv_close at
    // the break. The reported name is that of iv_close, and tv_again onward are not checked.
    missingId: {
      id = R.id.btn_exit;
      // The lookup's generic return type makes a view with this id but the wrong class fail with
      // ClassCastException here, before the null check runs.
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_again;
      AppCompatTextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which matters because the three
      // text views share one type and a swap would compile.
      return new DlgExitGameBinding((ConstraintLayout) rootView, btnExit, ivClose, tvAgain,
          tvContent, tvTitle, vSelect);
    }
    // The failing id is turned into its resource name so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
