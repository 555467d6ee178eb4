/*
 * Binds the fragment_major_events layout, exposing a toolbar, the ivAppSwitch icon, a
 * SlidingTabLayout and a ViewPager. inflate creates the tree, and bind resolves the four children
 * in order. It constructs the holder only when all four exist, and otherwise throws with the name
 * of the first missing id. The tab layout and the pager are handed out as separate fields; this
 * class does not connect them to each other.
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
import androidx.viewpager.widget.ViewPager;

import com.cn.talrovo.chinafree.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentMajorEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppSwitch;

  @NonNull
  public final SlidingTabLayout tabLayoutSlidingWarn;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final ViewPager vpContentList;

  private FragmentMajorEventsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppSwitch, @NonNull SlidingTabLayout tabLayoutSlidingWarn,
      @NonNull Toolbar titleToolbar, @NonNull ViewPager vpContentList) {
    this.rootView = rootView;
    this.ivAppSwitch = ivAppSwitch;
    this.tabLayoutSlidingWarn = tabLayoutSlidingWarn;
    this.titleToolbar = titleToolbar;
    this.vpContentList = vpContentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMajorEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller must set its layout params when adding it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajorEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_major_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajorEventsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_app_switch;
      ImageView ivAppSwitch = rootView.findViewById(id);
      if (ivAppSwitch == null) {
        break missingId;
      }

      // If this id names a view that is not a SlidingTabLayout, the generic findViewById
      // assignment throws ClassCastException before the null check.
      id = R.id.tab_layout_sliding_warn;
      SlidingTabLayout tabLayoutSlidingWarn = rootView.findViewById(id);
      if (tabLayoutSlidingWarn == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // vp_content_list is the last lookup, so it is reported only when every earlier id was
      // found.
      id = R.id.vp_content_list;
      ViewPager vpContentList = rootView.findViewById(id);
      if (vpContentList == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if the layout's root element
      // is some other type, even when all four children were found.
      return new FragmentMajorEventsBinding((LinearLayout) rootView, ivAppSwitch,
          tabLayoutSlidingWarn, titleToolbar, vpContentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
