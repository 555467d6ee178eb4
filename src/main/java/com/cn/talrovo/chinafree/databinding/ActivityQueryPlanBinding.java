/*
 * Gives typed access to the activity_query_plan layout: a RelativeLayout root with a floating
 * action button, a menu image, a RecyclerView, a SmartRefreshLayout and a toolbar. Both inflate
 * overloads end in bind. bind resolves those five children by id in a fixed order and hands them
 * to the private constructor. Callers then use the public final fields and getRoot() without
 * further lookups, and those fields stay fixed for the binding's life.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQueryPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton flt;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final Toolbar titleToolbar;

  private ActivityQueryPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton flt, @NonNull ImageView ivMenu, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srfLayout, @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.flt = flt;
    this.ivMenu = ivMenu;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind gets the layout's own root. Inflating
    // attached would return the parent instead. The addView call attaches the root afterwards when
    // asked.
    View root = inflater.inflate(R.layout.activity_query_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // missing child. For example, if flt and iv_menu are found but rv_list is not, the message
    // names rv_list, and srf_layout and title_toolbar are never searched.
    missingId: {
      id = R.id.flt;
      FloatingActionButton flt = rootView.findViewById(id);
      if (flt == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SmartRefreshLayout srfLayout = rootView.findViewById(id);
      if (srfLayout == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all five children are found. A root of
      // another type throws ClassCastException here.
      return new ActivityQueryPlanBinding((RelativeLayout) rootView, flt, ivMenu, rvList,
          srfLayout, titleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
