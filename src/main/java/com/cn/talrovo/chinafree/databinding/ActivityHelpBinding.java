/*
 * Binds the activity_help layout: two SuperButtons, a toolbar and two text views under a
 * LinearLayout root. inflate creates the tree from the resource, and bind locates the five views
 * in field order, constructing the holder only when each is found. The first absent view ends the
 * search, and its resource name goes into a NullPointerException, so a caller never receives a
 * partly filled binding.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.cn.talrovo.chinafree.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnSearch;

  @NonNull
  public final SuperButton btnSetting;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitleChat;

  /**
   * Private; every instance comes from bind with all five views non-null.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnSearch,
      @NonNull SuperButton btnSetting, @NonNull Toolbar titleToolbar, @NonNull TextView tvSetting,
      @NonNull TextView tvTitleChat) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSetting = btnSetting;
    this.titleToolbar = titleToolbar;
    this.tvSetting = tvSetting;
    this.tvTitleChat = tvTitleChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated view rather than parent; parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id first, so breaking out leaves id on the failed view; without
    // tv_setting, the exception names tv_setting and tv_title_chat is not searched.
    missingId: {
      id = R.id.btn_search;
      SuperButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      SuperButton btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title_chat;
      TextView tvTitleChat = rootView.findViewById(id);
      if (tvTitleChat == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; otherwise a ClassCastException occurs once all
      // lookups have passed.
      return new ActivityHelpBinding((LinearLayout) rootView, btnSearch, btnSetting, titleToolbar,
          tvSetting, tvTitleChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
