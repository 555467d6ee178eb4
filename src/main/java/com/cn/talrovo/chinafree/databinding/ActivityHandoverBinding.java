/*
 * Binds the activity_handover layout: an add icon, a SlidingTabLayout, a toolbar and a
 * NoScrollViewPager under a LinearLayout root. inflate creates the tree, and bind checks the four
 * views in that order, returning a holder only if all exist. A gap throws a NullPointerException
 * carrying the missing view's resource name. The icon and toolbar IDs come from
 * com.galsafen.imlibrary; the tab strip and pager IDs come from this app.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityHandoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final NoScrollViewPager viewPager1;

  private ActivityHandoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull SlidingTabLayout stlTab, @NonNull Toolbar titleToolbar,
      @NonNull NoScrollViewPager viewPager1) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.stlTab = stlTab;
    this.titleToolbar = titleToolbar;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places getRoot() into its window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_handover, parent, false);
    if (attachToParent) {
      // Manual attach after an unattached inflate; parent must be non-null whenever attachToParent
      // is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly which view was absent, for example
    // view_pager1 when all three before it were found.
    missingId: {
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

      id = R.id.view_pager1;
      NoScrollViewPager viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      return new ActivityHandoverBinding((LinearLayout) rootView, ivAdd, stlTab, titleToolbar,
          viewPager1);
    }
    // The resource name of id replaces the raw integer in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
