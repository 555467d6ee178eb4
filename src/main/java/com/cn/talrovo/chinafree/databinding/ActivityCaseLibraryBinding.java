/*
 * Binds the activity_case_library layout to typed references to its toolbar, menu icon,
 * swipe-refresh container and list. inflate builds the tree and calls bind. bind looks up each
 * view in order and either constructs the binding or throws a NullPointerException naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityCaseLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srfLayout;

  @NonNull
  public final Toolbar titleToolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityCaseLibraryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srfLayout,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, since attach is false here. It is added
    // afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_case_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseLibraryBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Leaving this block by break means some lookup failed. A complete pass returns from inside
    // it.
    missingId: {
      // If more than one view is missing, iv_menu is reported first, then rv_list, srf_layout and
      // title_toolbar, following this order.
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SwipeRefreshLayout srfLayout = rootView.findViewById(id);
      if (srfLayout == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCaseLibraryBinding((LinearLayout) rootView, ivMenu, rvList, srfLayout,
          titleToolbar);
    }
    // Example: with title_toolbar absent and the other three present, id still equals
    // R.id.title_toolbar, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
