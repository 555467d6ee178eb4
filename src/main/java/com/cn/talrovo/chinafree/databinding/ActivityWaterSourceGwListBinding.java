/*
 * Binds the activity_water_source_gw_list layout: a RelativeLayout root plus ten typed child
 * references, among them a search field, a RecyclerView, a SmartRefreshLayout, an EasyStatusView
 * and a toolbar. inflate builds the view tree and passes it to bind. bind looks up each id in a
 * fixed order, keeping the id being tried in a local variable so a failed lookup can be reported,
 * and calls the private constructor only after all ten are found. Two of the ids, rv_list and
 * title_toolbar, are resolved through the imlibrary R class rather than the app's own.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private; each
 * public field is final and set once there.
 */
public final class ActivityWaterSourceGwListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RadiusEditText retSentiment;

  @NonNull
  public final RadiusLinearLayout rrlSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final EasyStatusView statusView;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleDw;

  private ActivityWaterSourceGwListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClear, @NonNull ImageView ivMenu, @NonNull RadiusEditText retSentiment,
      @NonNull RadiusLinearLayout rrlSearch, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srfLayout, @NonNull EasyStatusView statusView,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvSearch, @NonNull TextView tvTitleDw) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivMenu = ivMenu;
    this.retSentiment = retSentiment;
    this.rrlSearch = rrlSearch;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.statusView = statusView;
    this.titleToolbar = titleToolbar;
    this.tvSearch = tvSearch;
    this.tvTitleDw = tvTitleDw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterSourceGwListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterSourceGwListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps the return value as the
    // layout's own root, which bind needs; with attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_water_source_gw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterSourceGwListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed check jump past the constructor straight to the error
    // path, with id still holding the view that was not found; a full pass returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ret_sentiment;
      RadiusEditText retSentiment = rootView.findViewById(id);
      if (retSentiment == null) {
        break missingId;
      }

      id = R.id.rrl_search;
      RadiusLinearLayout rrlSearch = rootView.findViewById(id);
      if (rrlSearch == null) {
        break missingId;
      }

      // This id comes from the imlibrary R class, so the layout must use that library's rv_list id
      // for its RecyclerView.
      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SmartRefreshLayout srfLayout = rootView.findViewById(id);
      if (srfLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      // Typed lookup: if the view under statusView is not an EasyStatusView, the assignment throws
      // ClassCastException instead of reaching the null check.
      EasyStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_dw;
      TextView tvTitleDw = rootView.findViewById(id);
      if (tvTitleDw == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout, matching the rootView field
      // and getRoot's return type.
      return new ActivityWaterSourceGwListBinding((RelativeLayout) rootView, ivClear, ivMenu,
          retSentiment, rrlSearch, rvList, srfLayout, statusView, titleToolbar, tvSearch, tvTitleDw);
    }
    // Only the first absent id is reported: if both srf_layout and tv_search are missing, the
    // message names srf_layout, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
