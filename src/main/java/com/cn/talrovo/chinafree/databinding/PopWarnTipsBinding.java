/*
 * Binds the pop_warn_tips layout: a RelativeLayout root with a single RadiusTextView found by ID
 * in bind, which every inflate path ends in.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class PopWarnTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView rtvTips;

  private PopWarnTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView rtvTips) {
    this.rootView = rootView;
    this.rtvTips = rtvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWarnTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWarnTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. It is attached to
    // parent afterwards only when asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_warn_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWarnTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break can only mean rtv_tips is absent, and id then names it.
      id = R.id.rtv_tips;
      RadiusTextView rtvTips = rootView.findViewById(id);
      if (rtvTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new PopWarnTipsBinding((RelativeLayout) rootView, rtvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
