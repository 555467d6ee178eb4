/*
 * Binds the six child views of the fragment_home layout to final fields. The inflate overloads
 * build the tree and pass its root to bind. bind looks up each id in turn and throws a
 * NullPointerException naming the first one absent; the root itself must be a LinearLayout. Only
 * bind calls the private constructor, so every instance holds references that were all found.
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
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final SlidingTabLayout tabLayoutSlidingWarn;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final ViewPager vpContentList;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivMe, @NonNull LinearLayout llHead,
      @NonNull SlidingTabLayout tabLayoutSlidingWarn, @NonNull Toolbar titleToolbar,
      @NonNull ViewPager vpContentList) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMe = ivMe;
    this.llHead = llHead;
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent;
    // parent only supplies LayoutParams. The root is attached below when asked, and that step
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // The first null lookup breaks out with that view's id still in id, and the views after it are
    // not looked up at all.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = rootView.findViewById(id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tabLayout_sliding_warn;
      SlidingTabLayout tabLayoutSlidingWarn = rootView.findViewById(id);
      if (tabLayoutSlidingWarn == null) {
        break missingId;
      }

      // This id is read from com.galsafen.imlibrary.R, not the app's R class.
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

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, ivMe, llHead,
          tabLayoutSlidingWarn, titleToolbar, vpContentList);
    }
    // For example, a missing vp_content_list gives a message ending in id/vp_content_list, taken
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
