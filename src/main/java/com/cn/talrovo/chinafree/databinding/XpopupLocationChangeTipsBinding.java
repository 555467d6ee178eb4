/*
 * Binds the _xpopup_location_change_tips layout: a close icon, a plain View, a single confirm
 * RadiusTextView and the title and content texts under a RelativeLayout root. inflate hands its
 * root to bind. bind resolves the five views in field order and returns a binding only when every
 * one is found, and otherwise throws NullPointerException naming the first missing one. getRoot
 * exposes the root for placement in a popup or container.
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

public final class XpopupLocationChangeTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound as a plain View, so any view type with id iv_view satisfies the lookup.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final RadiusTextView rtvSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private XpopupLocationChangeTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull View ivView, @NonNull RadiusTextView rtvSure,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.rtvSure = rtvSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupLocationChangeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupLocationChangeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching separately keeps the inflated root, not
    // the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout._xpopup_location_change_tips, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupLocationChangeTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // Each null lookup breaks out with id holding that view's id, so only the first missing view
    // in this order is reported.
    missingId: {
      // iv_close, tv_content and tv_title come from the library module's R class, while iv_view
      // and rtv_sure come from this app's R.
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

      id = R.id.rtv_sure;
      RadiusTextView rtvSure = rootView.findViewById(id);
      if (rtvSure == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new XpopupLocationChangeTipsBinding((RelativeLayout) rootView, ivClose, ivView,
          rtvSure, tvContent, tvTitle);
    }
    // Example: a layout without tv_content passes the first three checks and throws with a message
    // ending in package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
