/*
 * Binds the fragment_qhtb layout, whose LinearLayout root holds a SlidingTabLayout, a Toolbar and
 * a ViewPager. inflate creates the tree and passes it to bind. bind fetches the three views in
 * order and returns a binding only if all of them are present; otherwise it throws
 * NullPointerException carrying the resource name of the first missing ID.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.talrovo.chinafree.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentQhtbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab strip and the pager are stored separately. This class does not link the tab layout to
   * the ViewPager, so that wiring has to happen wherever the binding is used.
   */
  @NonNull
  public final SlidingTabLayout tabLayoutSlidingWarn;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final ViewPager vpContentList;

  private FragmentQhtbBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayoutSlidingWarn, @NonNull Toolbar titleToolbar,
      @NonNull ViewPager vpContentList) {
    this.rootView = rootView;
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
  public static FragmentQhtbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQhtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. Attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_qhtb, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQhtbBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break leaves the ID of the view that failed.
    missingId: {
      id = R.id.tabLayout_sliding_warn;
      SlidingTabLayout tabLayoutSlidingWarn = rootView.findViewById(id);
      if (tabLayoutSlidingWarn == null) {
        break missingId;
      }

      // The toolbar is matched by the ID from com.galsafen.imlibrary's R class.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.vp_content_list;
      ViewPager vpContentList = rootView.findViewById(id);
      if (vpContentList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentQhtbBinding((LinearLayout) rootView, tabLayoutSlidingWarn, titleToolbar,
          vpContentList);
    }
    // The numeric ID is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
