/*
 * Binds the fragment_early_warning layout, whose root is a SmartRefreshLayout exposed both as the
 * root and as srfLayout. inflate builds the tree, optionally attaches it, then calls bind. bind
 * looks up the list and a status view by id and throws naming the first one missing.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEarlyWarningBinding implements ViewBinding {
  /**
   * Same object as srfLayout; both come from the view passed to bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final EasyStatusView statusView;

  private FragmentEarlyWarningBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srfLayout,
      @NonNull EasyStatusView statusView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is added with addView
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_early_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarlyWarningBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id holding that view's id, and the remaining lookups
    // are skipped.
    missingId: {
      // This id is read from the imlibrary resource class, not the app's R.
      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so no search or null check is made. A root of
      // another type throws ClassCastException here, after the list lookup.
      SmartRefreshLayout srfLayout = (SmartRefreshLayout) rootView;

      id = R.id.statusView;
      EasyStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      return new FragmentEarlyWarningBinding((SmartRefreshLayout) rootView, rvList, srfLayout,
          statusView);
    }
    // For example, a layout lacking statusView leaves id at R.id.statusView, whose full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
