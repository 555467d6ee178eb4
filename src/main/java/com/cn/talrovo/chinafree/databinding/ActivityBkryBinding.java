/*
 * Binds the activity_bkry layout, whose root is a ConstraintLayout, to typed fields for an add
 * icon, a list inside a SwipeRefreshLayout, a search group and a toolbar. inflate creates the tree
 * and bind looks up each required ID in order, building the binding only when all are found. If
 * one is absent, bind throws with that view's resource name.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class ActivityBkryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view and titleToolbar are found with IDs from a library module's R class, while the rest
   * use this app's IDs.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The same object as rootView and getRoot, taken by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RadiusLinearLayout searchGroup;

  @NonNull
  public final Toolbar titleToolbar;

  private ActivityBkryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresh,
      @NonNull ConstraintLayout root, @NonNull RadiusLinearLayout searchGroup,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.list = list;
    this.refresh = refresh;
    this.root = root;
    this.searchGroup = searchGroup;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBkryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBkryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root is returned rather than the parent; a
    // true flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_bkry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBkryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order.
    missingId: {
      id = com.galsafen.imlibrary.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself, but a root of another type throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_group;
      RadiusLinearLayout searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      return new ActivityBkryBinding((ConstraintLayout) rootView, ivAdd, list, refresh, root,
          searchGroup, titleToolbar);
    }
    // Example: if list and refresh exist but search_group does not, the message ends with its name
    // in package:id/search_group form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
