/*
 * Binds activity_report_car_maintain to five views: an add icon, a sliding tab strip, a
 * NoScrollViewPager page holder, and the toolbar with its title. inflate builds the tree and bind
 * finds each view in field order, stopping at the first one missing. The result holds final
 * references to all of them, with a LinearLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * The public final fields are non-null because bind rejects the layout before calling the
 * constructor.
 */
public final class ActivityReportCarMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager1;

  private ActivityReportCarMaintainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull SlidingTabLayout stlTab, @NonNull Toolbar titleToolbar, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager viewPager1) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.stlTab = stlTab;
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
  public static ActivityReportCarMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportCarMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. This keeps root as the layout's own top view for
    // bind, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_report_car_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportCarMaintainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, with stl_tab missing, the lookups for title_toolbar, tv_title and viewPager1 never
    // run.
    missingId: {
      // iv_add, title_toolbar and tv_title resolve through a separate library R class, while
      // stl_tab and viewPager1 use the app's R.
      id = com.galsafen.imlibrary.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.stl_tab;
      SlidingTabLayout stlTab = rootView.findViewById(id);
      if (stlTab == null) {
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

      id = R.id.viewPager1;
      // The view with this id must be a NoScrollViewPager or a subclass. A different type fails at
      // the assignment with a ClassCastException, not with the missing-view error.
      NoScrollViewPager viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout.
      return new ActivityReportCarMaintainBinding((LinearLayout) rootView, ivAdd, stlTab,
          titleToolbar, tvTitle, viewPager1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
