/*
 * Exposes the five child views of the activity_task_instructions layout, among them a
 * SlidingTabLayout and a NoScrollViewPager, as final fields of a binding. inflate creates the
 * layout and passes its root to bind, which finds each child by id and builds the binding only
 * when all are present. A missing child ends in a NullPointerException whose message carries that
 * id's resource name.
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

public final class ActivityTaskInstructionsBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so the layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final NoScrollViewPager viewPager1;

  /**
   * Private, and bind calls it only with five non-null views, so callers can use every field
   * without null checks.
   */
  private ActivityTaskInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llMore, @NonNull SlidingTabLayout stlTab,
      @NonNull Toolbar titleToolbar, @NonNull NoScrollViewPager viewPager1) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llMore = llMore;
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
  public static ActivityTaskInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, addView runs on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_task_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskInstructionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // iv_add and title_toolbar resolve through the imlibrary R class. The other three ids use
      // the app's R.
      id = com.galsafen.imlibrary.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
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

      // viewPager1 is the last lookup, so it is named in the error only when the four views before
      // it were all found.
      id = R.id.viewPager1;
      NoScrollViewPager viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      // The cast runs after all lookups. A non-LinearLayout root throws ClassCastException here.
      return new ActivityTaskInstructionsBinding((LinearLayout) rootView, ivAdd, llMore, stlTab,
          titleToolbar, viewPager1);
    }
    // id holds the value of the lookup that triggered the break, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
