/*
 * Binds the fire knowledge list layout to a menu icon, a list inside a swipe-refresh container, a
 * toolbar and a title text view. inflate builds the tree and calls bind. bind resolves the five
 * views in order and passes them with the root to the private constructor, or throws on the first
 * missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityFireknowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srfLayout;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The constructor is private, so every instance comes from bind after all its null checks have
   * passed.
   */
  private ActivityFireknowledgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srfLayout,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.titleToolbar = titleToolbar;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFireknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFireknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fireknowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFireknowledgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_menu is checked first, so it is reported ahead of any other missing view.
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // rv_list and title_toolbar are read from com.galsafen.imlibrary.R. iv_menu, srf_layout and
      // tv_title_name come from the app's R.
      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // srf_layout is bound as a SwipeRefreshLayout. If a different widget carries this id, the
      // assignment throws a ClassCastException instead of taking the missing-view path.
      id = R.id.srf_layout;
      SwipeRefreshLayout srfLayout = rootView.findViewById(id);
      if (srfLayout == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ActivityFireknowledgeBinding((LinearLayout) rootView, ivMenu, rvList, srfLayout,
          titleToolbar, tvTitleName);
    }
    // Reached only by a break. For example, if rv_list is absent, id equals the imlibrary rv_list
    // id and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
