/*
 * Binds the views of the _xpopup_jigou_layout layout: a close icon, a plain View, a
 * VerticalRecyclerView, a confirm RadiusTextView and a title. The root is a RelativeLayout.
 * inflate passes the inflated tree to bind, which checks the five views in order and constructs
 * the binding only when all are present. The caller then reaches the list through recyclerView and
 * the root through getRoot.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class XpopupJigouLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View ivView;

  /**
   * Typed as the popup library's VerticalRecyclerView, so the view found under this id must be
   * that type.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RadiusTextView rtvSure;

  @NonNull
  public final TextView tvTitle;

  private XpopupJigouLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull View ivView, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RadiusTextView rtvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.recyclerView = recyclerView;
    this.rtvSure = rtvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupJigouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupJigouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root container layout params while keeping the inflated
    // root, not the parent, as the returned view.
    View root = inflater.inflate(R.layout._xpopup_jigou_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupJigouLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // The order of checks sets which view is reported when several are missing; the first null
    // ends the search.
    missingId: {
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

      // The recyclerView, iv_close and tv_title ids come from the library module's R class, while
      // iv_view and rtv_sure come from this app's R.
      id = com.galsafen.imlibrary.R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtv_sure;
      RadiusTextView rtvSure = rootView.findViewById(id);
      if (rtvSure == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new XpopupJigouLayoutBinding((RelativeLayout) rootView, ivClose, ivView, recyclerView,
          rtvSure, tvTitle);
    }
    // Example: with rtv_sure absent, the first three lookups succeed and id stays R.id.rtv_sure.
    // The message then ends with package:id/rtv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
