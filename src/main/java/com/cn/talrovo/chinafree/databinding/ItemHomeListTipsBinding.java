/*
 * Binds R.layout.item_home_list_tips, with a RelativeLayout root and two looked-up views. inflate
 * builds the tree and passes the root to bind. bind finds rl_home_tips and then tv_home_tips, and
 * throws with the resource name of the first one absent.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ItemHomeListTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHomeTips;

  @NonNull
  public final TextView tvHomeTips;

  private ItemHomeListTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHomeTips, @NonNull TextView tvHomeTips) {
    this.rootView = rootView;
    this.rlHomeTips = rlHomeTips;
    this.tvHomeTips = tvHomeTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, because attachToRoot is false.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_list_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so if both views are absent, only rl_home_tips is named in
      // the exception.
      id = R.id.rl_home_tips;
      RelativeLayout rlHomeTips = rootView.findViewById(id);
      if (rlHomeTips == null) {
        break missingId;
      }

      id = R.id.tv_home_tips;
      TextView tvHomeTips = rootView.findViewById(id);
      if (tvHomeTips == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A root that is not a RelativeLayout
      // then throws ClassCastException.
      return new ItemHomeListTipsBinding((RelativeLayout) rootView, rlHomeTips, tvHomeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
