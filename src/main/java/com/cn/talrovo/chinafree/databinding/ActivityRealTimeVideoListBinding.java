/*
 * Gives typed access to the activity_real_time_video_list layout, whose LinearLayout root holds
 * eight views: a menu image, a search field, a RecyclerView, a SmartRefreshLayout, a
 * SlidingTabLayout, a toolbar, a title text and a NoScrollViewPager. inflate produces the view
 * tree. bind checks the eight children by id in the order the fields are declared and passes them
 * to the private constructor. The resulting public final fields let a caller work with the screen
 * without searching the tree again. A missing child aborts bind with an exception that names it.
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
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRealTimeVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RadiusEditText retSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final SlidingTabLayout tabLayoutSliding;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager1;

  private ActivityRealTimeVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenu, @NonNull RadiusEditText retSearch, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srfLayout, @NonNull SlidingTabLayout tabLayoutSliding,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager viewPager1) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.retSearch = retSearch;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.tabLayoutSliding = tabLayoutSliding;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealTimeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_time_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById matches rootView itself as well as all its descendants, so a child nested at
    // any depth is found. The lookups run in declaration order and stop at the first null.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ret_search;
      RadiusEditText retSearch = rootView.findViewById(id);
      if (retSearch == null) {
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

      id = R.id.tab_layout_sliding;
      SlidingTabLayout tabLayoutSliding = rootView.findViewById(id);
      if (tabLayoutSliding == null) {
        break missingId;
      }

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

      id = R.id.view_pager1;
      NoScrollViewPager viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose top element is another type
      // throws ClassCastException, but only after all eight lookups have passed.
      return new ActivityRealTimeVideoListBinding((LinearLayout) rootView, ivMenu, retSearch,
          rvList, srfLayout, tabLayoutSliding, titleToolbar, tvTitle, viewPager1);
    }
    // This point is reached only through a break, so id holds the first missing child. For
    // example, a layout without ret_search gives a message naming ret_search, after only iv_menu
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
