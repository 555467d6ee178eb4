/*
 * Binds the activity_history_case layout to ten typed fields: an edit box, a menu icon, a
 * RadiusLinearLayout, a RecyclerView, a SmartRefreshLayout, a toolbar, a RadiusTextView and three
 * text views, all under a LinearLayout root. inflate creates the tree, and bind looks up the ten
 * views in field order, so the holder exists only if every one is found. The first missing view
 * ends the search with a NullPointerException naming its ID. Two of the IDs, rv_list and
 * title_toolbar, come from the com.galsafen.imlibrary resource class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vincent.abcl.library_core.widget.radius.RadiusEditText;
import com.vincent.abcl.library_core.widget.radius.RadiusLinearLayout;
import com.vincent.abcl.library_core.widget.radius.RadiusTextView;

public final class ActivityHistoryCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusEditText etKey;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RadiusLinearLayout layoutDate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final RadiusTextView tvSearch;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitleDw;

  private ActivityHistoryCaseBinding(@NonNull LinearLayout rootView, @NonNull RadiusEditText etKey,
      @NonNull ImageView ivMenu, @NonNull RadiusLinearLayout layoutDate,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srfLayout,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvEnd, @NonNull RadiusTextView tvSearch,
      @NonNull TextView tvStart, @NonNull TextView tvTitleDw) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.ivMenu = ivMenu;
    this.layoutDate = layoutDate;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.titleToolbar = titleToolbar;
    this.tvEnd = tvEnd;
    this.tvSearch = tvSearch;
    this.tvStart = tvStart;
    this.tvTitleDw = tvTitleDw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() itself, for example as an activity's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new view rather than parent, which is what bind
    // must receive. When attachToParent is true, parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.activity_history_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryCaseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single failure exit: id is updated before each search, so a break
    // leaves it on the absent view, for example srf_layout when the first four were found.
    missingId: {
      id = R.id.et_key;
      RadiusEditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_date;
      RadiusLinearLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      // Resolved from the com.galsafen.imlibrary resources, so the layout must use that library's
      // rv_list ID for this RecyclerView.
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

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RadiusTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title_dw;
      TextView tvTitleDw = rootView.findViewById(id);
      if (tvTitleDw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout with another root type throws
      // ClassCastException even when all ten views are present.
      return new ActivityHistoryCaseBinding((LinearLayout) rootView, etKey, ivMenu, layoutDate,
          rvList, srfLayout, titleToolbar, tvEnd, tvSearch, tvStart, tvTitleDw);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
