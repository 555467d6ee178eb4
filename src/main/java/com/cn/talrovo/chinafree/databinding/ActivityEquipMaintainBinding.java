/*
 * Binds the activity_equip_maintain layout, a LinearLayout root with an add icon, a sliding tab
 * strip, a toolbar, a title text and a NoScrollViewPager. The inflate overloads feed the inflated
 * root to bind, which looks up the five children in a fixed order. It returns a binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException carrying the resource name of
 * the first id not found.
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

public final class ActivityEquipMaintainBinding implements ViewBinding {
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

  private ActivityEquipMaintainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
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
  public static ActivityEquipMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; attachToParent true requires
    // a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_equip_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipMaintainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The sequence mixes ids from com.galsafen.imlibrary.R (add icon, toolbar, title) with this
      // app's R (tab strip, pager); every lookup still searches rootView's subtree only.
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

      // The view under view_pager_1 must be a NoScrollViewPager, or the implicit cast from
      // findViewById throws ClassCastException.
      id = R.id.view_pager_1;
      NoScrollViewPager viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      // Only reached after all five non-null checks pass; the root cast needs a LinearLayout. If
      // stl_tab were missing, the block exits there and the later three ids are not checked.
      return new ActivityEquipMaintainBinding((LinearLayout) rootView, ivAdd, stlTab, titleToolbar,
          tvTitle, viewPager1);
    }
    // id is the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
