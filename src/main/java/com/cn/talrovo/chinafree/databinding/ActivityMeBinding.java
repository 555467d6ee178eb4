/*
 * Binds the activity_me layout's LinearLayout root and four views to final fields: an ImageView, a
 * SlidingTabLayout, a Toolbar and a NoScrollViewPager. Both inflate overloads end in bind. bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAdd;

  public final SlidingTabLayout stlTab;

  public final Toolbar titleToolbar;

  public final NoScrollViewPager viewPager1;

  private ActivityMeBinding(LinearLayout rootView, ImageView ivAdd, SlidingTabLayout stlTab,
      Toolbar titleToolbar, NoScrollViewPager viewPager1) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.stlTab = stlTab;
    this.titleToolbar = titleToolbar;
    this.viewPager1 = viewPager1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false; attachment, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMeBinding bind(View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // iv_add and title_toolbar come from the imlibrary module's R class, while stlTab and
      // viewPager1 come from this app's R.
      id = com.galsafen.imlibrary.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.stlTab;
      SlidingTabLayout stlTab = rootView.findViewById(id);
      if (stlTab == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager1;
      NoScrollViewPager viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      // Built only when all four lookups succeed; a root that is not a LinearLayout makes the cast
      // throw.
      return new ActivityMeBinding((LinearLayout) rootView, ivAdd, stlTab, titleToolbar, viewPager1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
