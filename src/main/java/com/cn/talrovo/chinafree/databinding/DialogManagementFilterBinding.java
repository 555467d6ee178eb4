/*
 * Binds the dialog_management_filter layout, whose RelativeLayout root holds nine required views:
 * two ImageViews, a plain View, a RadiusEditText, a RadiusRelativeLayout, a SuperButton, a
 * SuperTextView and two TextViews. The inflate overloads create the tree and pass it to bind. bind
 * fetches each child in field order and throws a NullPointerException naming the first id it
 * cannot find. A returned binding therefore has all nine fields non-null.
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

public final class DialogManagementFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This field is typed as a plain View, so iv_view can be any view class without making bind
   * throw.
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
  public final SuperTextView stvDept;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind once every argument has been
   * checked.
   */
  private DialogManagementFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch, @NonNull View ivView,
      @NonNull RadiusEditText retSearch, @NonNull RadiusRelativeLayout rrlSearch,
      @NonNull SuperButton sbtnSubmit, @NonNull SuperTextView stvDept, @NonNull TextView tvReset,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.ivView = ivView;
    this.retSearch = retSearch;
    this.rrlSearch = rrlSearch;
    this.sbtnSubmit = sbtnSubmit;
    this.stvDept = stvDept;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManagementFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagementFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_management_filter, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    // Inflating with attachToRoot false keeps root as the layout root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagementFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Only the first missing view is reported. For example, if both stv_dept and tv_title are
    // absent, the first five lookups pass, stv_dept fails, and tv_title is never looked up.
    missingId: {
      // iv_close, ret_search, sbtn_submit and tv_title use ids from com.galsafen.imlibrary.R. The
      // remaining five use the app's R, and the layout must match each.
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

      id = R.id.stv_dept;
      SuperTextView stvDept = rootView.findViewById(id);
      if (stvDept == null) {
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

      // The RelativeLayout cast runs only after all nine lookups succeed. A root of another type
      // throws ClassCastException instead of the missing-id error.
      return new DialogManagementFilterBinding((RelativeLayout) rootView, ivClose, ivSearch, ivView,
          retSearch, rrlSearch, sbtnSubmit, stvDept, tvReset, tvTitle);
    }
    // id holds the failing lookup's id, whichever R class it came from, and getResourceName gives
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
