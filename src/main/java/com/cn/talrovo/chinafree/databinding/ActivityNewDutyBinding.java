/*
 * Binds the activity_new_duty layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds six views under that root and stores them in one immutable instance.
 * bind throws before any instance exists if the root is not a LinearLayout or if any listed view
 * is missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cn.talrovo.chinafree.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Only bind calls the private constructor, so each public field is assigned once and is non-null
 * for as long as the instance exists.
 */
public final class ActivityNewDutyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ViewPager2 mainContainer;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  private ActivityNewDutyBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomBar, @NonNull ImageView ivEdit,
      @NonNull ViewPager2 mainContainer, @NonNull Toolbar titleToolbar, @NonNull TextView tvEdit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivEdit = ivEdit;
    this.mainContainer = mainContainer;
    this.titleToolbar = titleToolbar;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and attaching happens below. The returned root
    // is therefore the layout's own top view, never the parent. If attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDutyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A break skips the return and falls through to the throw, with id set to the first view not
    // found. For example, if bottom_bar is present but iv_edit is not, the error names iv_edit.
    missingId: {
      id = R.id.bottom_bar;
      BottomNavigationView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ViewPager2 mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // This id, and tv_title's below, come from a separate library R class instead of the app's
      // own R.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root of the layout is not a LinearLayout, this cast throws a ClassCastException.
      return new ActivityNewDutyBinding((LinearLayout) rootView, bottomBar, ivEdit, mainContainer,
          titleToolbar, tvEdit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
