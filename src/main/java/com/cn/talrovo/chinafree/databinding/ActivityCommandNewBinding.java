/*
 * Binds the activity_command_new layout, which is a root LinearLayout with a toolbar, a
 * RadiusTextView and a NoScrollViewPager. inflate builds the tree from that layout and hands it to
 * bind. bind checks the three views in order and stops at the first missing one with an exception
 * naming its id.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.NoScrollViewPager;

public final class ActivityCommandNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final RadiusTextView tvChange;

  @NonNull
  public final NoScrollViewPager viewPager1;

  private ActivityCommandNewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar titleToolbar,
      @NonNull RadiusTextView tvChange, @NonNull NoScrollViewPager viewPager1) {
    this.rootView = rootView;
    this.titleToolbar = titleToolbar;
    this.tvChange = tvChange;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommandNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout parameters until the caller attaches
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout parameters.
    // The view is added only by the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_command_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommandNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Only the toolbar id comes from com.galsafen.imlibrary.R. The other two ids come from this
      // app's R, so the layout must use that library id for its toolbar.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_change;
      RadiusTextView tvChange = (RadiusTextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.viewPager1;
      NoScrollViewPager viewPager1 = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityCommandNewBinding((LinearLayout) rootView, titleToolbar, tvChange,
          viewPager1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // viewPager1 produces a message ending in id/viewPager1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
