/*
 * Gives typed access to the activity_quick_field_estimation layout: a LinearLayout root with a
 * SlidingTabLayout, a toolbar and a NoScrollViewPager. inflate creates the tree, and bind resolves
 * the three children by id in the order tab layout, toolbar, pager. Only then does bind build the
 * binding through the private constructor, so a binding exists only when all three views were
 * found.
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

import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityQuickFieldEstimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayoutSliding;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final NoScrollViewPager viewPager1;

  private ActivityQuickFieldEstimationBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayoutSliding, @NonNull Toolbar titleToolbar,
      @NonNull NoScrollViewPager viewPager1) {
    this.rootView = rootView;
    this.tabLayoutSliding = tabLayoutSliding;
    this.titleToolbar = titleToolbar;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickFieldEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickFieldEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_field_estimation, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickFieldEstimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps out of this block with id still set to that view's id. If only
    // view_pager1 is absent, the first two lookups succeed and the exception names view_pager1.
    missingId: {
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

      id = R.id.view_pager1;
      NoScrollViewPager viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      return new ActivityQuickFieldEstimationBinding((LinearLayout) rootView, tabLayoutSliding,
          titleToolbar, viewPager1);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
