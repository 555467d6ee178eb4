/*
 * Binds the activity_on_duty_report layout's LinearLayout root to five final fields: an ImageView,
 * a RecyclerView, a SwipeRefreshLayout, a Toolbar and a TextView. Both inflate overloads pass the
 * inflated root to bind. bind looks up each view in a fixed order and hands them to the private
 * constructor. If any view is missing, it throws a NullPointerException naming the first absent
 * id.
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

import com.cn.talrovo.chinafree.R;

public final class ActivityOnDutyReportBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivMenu;

  public final RecyclerView rvList;

  public final SwipeRefreshLayout srfLayout;

  public final Toolbar titleToolbar;

  public final TextView tvTitle;

  private ActivityOnDutyReportBinding(LinearLayout rootView, ImageView ivMenu, RecyclerView rvList,
      SwipeRefreshLayout srfLayout, Toolbar titleToolbar, TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOnDutyReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnDutyReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A null parent inflates without layout params from a container; with a parent, params come
    // from it, but attaching still waits for the explicit addView below.
    View root = inflater.inflate(R.layout.activity_on_duty_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnDutyReportBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // rv_list, title_toolbar and tv_title are read from the imlibrary module's R class, while
      // iv_menu and srfLayout come from this app's R.
      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srfLayout;
      SwipeRefreshLayout srfLayout = rootView.findViewById(id);
      if (srfLayout == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityOnDutyReportBinding((LinearLayout) rootView, ivMenu, rvList, srfLayout,
          titleToolbar, tvTitle);
    }
    // id still holds the last id tried, which is the one that failed, so the message points at
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
