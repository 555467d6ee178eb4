/*
 * Binds the layout_common_header view's toolbar and title TextView to typed fields for screens
 * that include this header. inflate builds the header and delegates to bind, which finds
 * title_toolbar and then tv_title, and returns an instance only when both exist. Otherwise it
 * throws with the first missing id's resource name.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

/**
 * Typed references into R.layout.layout_common_header.
 */
@SuppressWarnings("all")
public final class LayoutCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx appcompat Toolbar, so the layout must use that class at
   * R.id.title_toolbar. A platform Toolbar there would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  private LayoutCommonHeaderBinding(@NonNull LinearLayout rootView, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so the value given to bind is the header root, not the
    // parent. With attach true, inflate would return the parent.
    View root = inflater.inflate(R.layout.layout_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The XML ids title_toolbar and tv_title map to the camel-case fields titleToolbar and
    // tvTitle. If title_toolbar is absent, the error names it even if tv_title is also missing.
    missingId: {
      id = R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The header root must be a LinearLayout for this cast to succeed.
      return new LayoutCommonHeaderBinding((LinearLayout) rootView, titleToolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
