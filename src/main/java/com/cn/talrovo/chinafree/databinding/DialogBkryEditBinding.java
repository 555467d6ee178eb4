/*
 * Binds the dialog_bkry_edit layout: a RadiusLinearLayout root with ten typed children, namely
 * four RadiusEditText fields, three RadiusTextView views, a close ImageView, a plain View and a
 * title TextView. inflate builds the tree and passes it to bind. bind resolves the ids in a fixed
 * order and calls the private constructor only when every one is found. iv_close and tv_title are
 * resolved through the imlibrary R class, so the layout must use those library ids.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class DialogBkryEditBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusEditText etBkrs;

  @NonNull
  public final RadiusEditText etBkwz;

  @NonNull
  public final RadiusEditText etBz;

  @NonNull
  public final RadiusEditText etDh;

  /**
   * Typed as RadiusTextView, so the view under et_rybjqk must be a RadiusTextView or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView etRybjqk;

  @NonNull
  public final RadiusTextView etYjdw;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so any view class carrying the iv_view id satisfies the lookup.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final TextView tvTitle;

  private DialogBkryEditBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusEditText etBkrs, @NonNull RadiusEditText etBkwz, @NonNull RadiusEditText etBz,
      @NonNull RadiusEditText etDh, @NonNull RadiusTextView etRybjqk,
      @NonNull RadiusTextView etYjdw, @NonNull ImageView ivClose, @NonNull View ivView,
      @NonNull RadiusTextView submit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBkrs = etBkrs;
    this.etBkwz = etBkwz;
    this.etBz = etBz;
    this.etDh = etDh;
    this.etRybjqk = etRybjqk;
    this.etYjdw = etYjdw;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBkryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, giving a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBkryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root; attachment happens
    // only below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bkry_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBkryEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break exits this block with id still naming the failed lookup, and a full pass returns
    // from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.et_bkrs;
      RadiusEditText etBkrs = rootView.findViewById(id);
      if (etBkrs == null) {
        break missingId;
      }

      id = R.id.et_bkwz;
      RadiusEditText etBkwz = rootView.findViewById(id);
      if (etBkwz == null) {
        break missingId;
      }

      id = R.id.et_bz;
      RadiusEditText etBz = rootView.findViewById(id);
      if (etBz == null) {
        break missingId;
      }

      id = R.id.et_dh;
      RadiusEditText etDh = rootView.findViewById(id);
      if (etDh == null) {
        break missingId;
      }

      id = R.id.et_rybjqk;
      RadiusTextView etRybjqk = rootView.findViewById(id);
      if (etRybjqk == null) {
        break missingId;
      }

      id = R.id.et_yjdw;
      RadiusTextView etYjdw = rootView.findViewById(id);
      if (etYjdw == null) {
        break missingId;
      }

      // The close button's id comes from the imlibrary R class, not from the app's R.
      id = com.galsafen.imlibrary.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_view;
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RadiusLinearLayout; another type throws
      // ClassCastException here.
      return new DialogBkryEditBinding((RadiusLinearLayout) rootView, etBkrs, etBkwz, etBz, etDh,
          etRybjqk, etYjdw, ivClose, ivView, submit, tvTitle);
    }
    // getResourceName converts the numeric id to its package:type/entry form; e.g. if et_dh and
    // submit are both absent, only et_dh is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
