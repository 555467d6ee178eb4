/*
 * Binds eight views of the activity_managment layout, among them a RecyclerView, a
 * SwipeRefreshLayout and a Toolbar, to typed final fields on a LinearLayout root. Both inflate
 * overloads pass the inflated root to bind. bind looks up each view in turn and passes them to the
 * private constructor. If any view is absent, it throws a NullPointerException naming the first
 * missing id instead.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class ActivityManagmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAdd;

  public final ImageView ivClear;

  public final RadiusLinearLayout rrlSearch;

  public final RecyclerView rvList;

  public final SwipeRefreshLayout srfLayout1;

  public final Toolbar titleToolbar;

  public final TextView tvSearch;

  public final TextView tvTitle;

  /**
   * Private and called only from bind once all eight lookups have returned non-null views.
   */
  private ActivityManagmentBinding(LinearLayout rootView, ImageView ivAdd, ImageView ivClear,
      RadiusLinearLayout rrlSearch, RecyclerView rvList, SwipeRefreshLayout srfLayout1,
      Toolbar titleToolbar, TextView tvSearch, TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClear = ivClear;
    this.rrlSearch = rrlSearch;
    this.rvList = rvList;
    this.srfLayout1 = srfLayout1;
    this.titleToolbar = titleToolbar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityManagmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityManagmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_managment, parent, false);
    // A null parent combined with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityManagmentBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // iv_add, rrl_search, title_toolbar and tvTitle resolve through the imlibrary module's R
      // class; the other four ids use this app's R.
      id = com.galsafen.imlibrary.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.rrl_search;
      RadiusLinearLayout rrlSearch = rootView.findViewById(id);
      if (rrlSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srfLayout1;
      SwipeRefreshLayout srfLayout1 = rootView.findViewById(id);
      if (srfLayout1 == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityManagmentBinding((LinearLayout) rootView, ivAdd, ivClear, rrlSearch,
          rvList, srfLayout1, titleToolbar, tvSearch, tvTitle);
    }
    // Only the first missing id in lookup order ends up in the message, even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
