/*
 * Wraps the _xpopup_zqd layout, which holds a RecyclerView inside a SwipeRefreshLayout plus a
 * close icon, confirm button and title. Both inflate overloads funnel into bind, which checks all
 * six child views and builds one immutable instance. A missing view raises a NullPointerException
 * naming its resource instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupZqdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View ivView;

  @NonNull
  public final RadiusTextView rtvSure;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvTitle;

  private XpopupZqdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull View ivView, @NonNull RadiusTextView rtvSure, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.rtvSure = rtvSure;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupZqdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupZqdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only supplies layout params, and
    // addView below attaches it when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout._xpopup_zqd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupZqdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // id is updated before each lookup, so after a break it names the first child not found.
    missingId: {
      id = R.id.iv_close;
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout.
      return new XpopupZqdBinding((RelativeLayout) rootView, ivClose, ivView, rtvSure, rvList,
          swipeLayout, tvTitle);
    }
    // For example, if rv_list is missing, the message carries that resource name, and swipe_layout
    // and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
