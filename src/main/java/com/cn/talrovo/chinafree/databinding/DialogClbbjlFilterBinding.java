/*
 * Binds the views of the dialog_clbbjl_filter layout into one object, so callers reach each child
 * through a typed field instead of repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds and checks the ten required children, then hands them to
 * the private constructor. Callers can also call bind directly on a tree that is already inflated.
 * The instance keeps only these final references, and getRoot returns the RelativeLayout root for
 * the caller to place on screen.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.cn.talrovo.chinafree.R;

public final class DialogClbbjlFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This id comes from a different R class than most others here, as do retSearch, sbtnSubmit and
   * tvTitle, so the layout must use those shared ids for these four views.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Declared as plain View, so any widget carrying the iv_view id satisfies bind.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final RadiusEditText retSearch;

  @NonNull
  public final RadiusRelativeLayout rrlSearch;

  @NonNull
  public final SuperButton sbtnSubmit;

  @NonNull
  public final SuperTextView stvBbzt;

  @NonNull
  public final SuperTextView stvRq;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every argument has been checked as non-null.
   */
  private DialogClbbjlFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull View ivView, @NonNull RadiusEditText retSearch,
      @NonNull RadiusRelativeLayout rrlSearch, @NonNull SuperButton sbtnSubmit,
      @NonNull SuperTextView stvBbzt, @NonNull SuperTextView stvRq, @NonNull TextView tvReset,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.ivView = ivView;
    this.retSearch = retSearch;
    this.rrlSearch = rrlSearch;
    this.sbtnSubmit = sbtnSubmit;
    this.stvBbzt = stvBbzt;
    this.stvRq = stvRq;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClbbjlFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClbbjlFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and the addView below does the attaching, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.dialog_clbbjl_filter, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClbbjlFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup, and the first null breaks out, so later views are not
    // searched. For example, if iv_search is absent, id stays at R.id.iv_search and the exception
    // names that view.
    missingId: {
      id = com.galsafen.imlibrary.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_view;
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.ret_search;
      RadiusEditText retSearch = rootView.findViewById(id);
      if (retSearch == null) {
        break missingId;
      }

      id = R.id.rrl_search;
      RadiusRelativeLayout rrlSearch = rootView.findViewById(id);
      if (rrlSearch == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.sbtn_submit;
      SuperButton sbtnSubmit = rootView.findViewById(id);
      if (sbtnSubmit == null) {
        break missingId;
      }

      id = R.id.stv_bbzt;
      SuperTextView stvBbzt = rootView.findViewById(id);
      if (stvBbzt == null) {
        break missingId;
      }

      id = R.id.stv_rq;
      SuperTextView stvRq = rootView.findViewById(id);
      if (stvRq == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException even when
      // all ten children were found.
      return new DialogClbbjlFilterBinding((RelativeLayout) rootView, ivClose, ivSearch, ivView,
          retSearch, rrlSearch, sbtnSubmit, stvBbzt, stvRq, tvReset, tvTitle);
    }
    // getResourceName yields a name of the form package:id/entry for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never return a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
