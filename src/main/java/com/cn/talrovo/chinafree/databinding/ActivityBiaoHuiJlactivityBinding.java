/*
 * Binds the activity_biao_hui_jlactivity layout, a LinearLayout root holding a RecyclerView and a
 * toolbar, to typed fields. The inflate overloads build the tree and call bind, and bind looks up
 * the list and then the toolbar, throwing on the first one missing.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityBiaoHuiJlactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds the same object as rootView and getRoot, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar titleToolbar;

  private ActivityBiaoHuiJlactivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull LinearLayout root, @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.list = list;
    this.root = root;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiaoHuiJlactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiaoHuiJlactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attachment is left false so the inflated
    // root is returned; when the flag is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_biao_hui_jlactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiaoHuiJlactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Uses a cast and no lookup, since this view is the root itself; a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // Uses a library module's R class for this ID.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      return new ActivityBiaoHuiJlactivityBinding((LinearLayout) rootView, list, root,
          titleToolbar);
    }
    // Reached only after a break, when id holds the missing view's ID, which is then turned into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
