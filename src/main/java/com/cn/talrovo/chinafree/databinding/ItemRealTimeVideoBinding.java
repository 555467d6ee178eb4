/*
 * Binds item_real_time_video, whose root is a RadiusRelativeLayout, to a LinearLayout and two
 * TextViews. inflate builds the tree and hands it to bind, which resolves the children and throws
 * NullPointerException on the first missing id. The root is stored twice: privately as root, which
 * getRoot returns, and publicly as rootView, and bind sets both from the same view.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.cn.talrovo.chinafree.R;

public final class ItemRealTimeVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final RadiusRelativeLayout root;

  @NonNull
  public final LinearLayout llMc;

  /**
   * Public alias of the root view, filled from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final RadiusRelativeLayout rootView;

  @NonNull
  public final TextView tvMc;

  @NonNull
  public final TextView tvOnline;

  private ItemRealTimeVideoBinding(@NonNull RadiusRelativeLayout root, @NonNull LinearLayout llMc,
      @NonNull RadiusRelativeLayout rootView, @NonNull TextView tvMc,
      @NonNull TextView tvOnline) {
    this.root = root;
    this.llMc = llMc;
    this.rootView = rootView;
    this.tvMc = tvMc;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRealTimeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealTimeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_real_time_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealTimeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_mc;
      LinearLayout llMc = rootView.findViewById(id);
      if (llMc == null) {
        break missingId;
      }

      // The cast happens after ll_mc is found but before tv_mc and tv_online are checked. A root
      // of another type throws ClassCastException here, ahead of any missing-view report for those
      // two.
      RadiusRelativeLayout rootLayout = (RadiusRelativeLayout) rootView;

      id = R.id.tv_mc;
      TextView tvMc = rootView.findViewById(id);
      if (tvMc == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      // The same rootView is passed in both the root and rootView positions, once through each
      // cast.
      return new ItemRealTimeVideoBinding((RadiusRelativeLayout) rootView, llMc, rootLayout, tvMc,
          tvOnline);
    }
    // id still holds the last id looked up, since the root step does not set it. For example, a
    // missing tv_online gives <package>:id/tv_online.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
