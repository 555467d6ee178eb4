/*
 * Binds R.layout.item_jq_whp, with a LinearLayout root holding two ImageViews, a
 * RadiusLinearLayout and two TextViews. The inflate overloads create the tree and call bind. bind
 * looks up open, rll_lx, tv_content, tv_lx and whp_select in that order. It returns the binding
 * when all are found, and otherwise throws naming the first missing id.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class ItemJqWhpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView open;

  @NonNull
  public final RadiusLinearLayout rllLx;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final ImageView whpSelect;

  private ItemJqWhpBinding(@NonNull LinearLayout rootView, @NonNull ImageView open,
      @NonNull RadiusLinearLayout rllLx, @NonNull TextView tvContent, @NonNull TextView tvLx,
      @NonNull ImageView whpSelect) {
    this.rootView = rootView;
    this.open = open;
    this.rllLx = rllLx;
    this.tvContent = tvContent;
    this.tvLx = tvLx;
    this.whpSelect = whpSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJqWhpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJqWhpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, and attaching is done by
    // addView. So parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jq_whp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJqWhpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break at any check leaves that check's id for the error
      // message.
      id = R.id.open;
      ImageView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.rll_lx;
      RadiusLinearLayout rllLx = rootView.findViewById(id);
      if (rllLx == null) {
        break missingId;
      }

      // tv_content uses the id from com.galsafen.imlibrary.R, while the others use the app's R. The
      // layout must use that library id.
      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = rootView.findViewById(id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.whp_select;
      ImageView whpSelect = rootView.findViewById(id);
      if (whpSelect == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five views are found. A root of another type
      // throws ClassCastException instead.
      return new ItemJqWhpBinding((LinearLayout) rootView, open, rllLx, tvContent, tvLx, whpSelect);
    }
    // For example, if tv_lx is absent, id equals R.id.tv_lx, and whp_select is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
