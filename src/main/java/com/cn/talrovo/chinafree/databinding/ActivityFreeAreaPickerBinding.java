/*
 * Binds the free area picker layout, which holds a map view, a progress bar, start and end area
 * labels, a list, a toolbar and tip text views. inflate builds the tree from the layout resource
 * and hands it to bind. bind resolves eleven views in a fixed order, reading ids from both the
 * app's R and the imlibrary R. It builds the binding only if every view is found; otherwise it
 * throws with the name of the first one missing.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityFreeAreaPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are assigned once in the constructor from the views that bind found, and cannot
   * be replaced afterwards.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final LinearLayout layoutHolder;

  @NonNull
  public final LinearLayout llArea;

  /**
   * The binding only holds this map view; nothing in the binding forwards lifecycle calls to it,
   * so that has to happen elsewhere.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadiusTextView retEndArea;

  @NonNull
  public final RadiusTextView retStartArea;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipArea;

  /**
   * The constructor is private and reached only from bind. Parameter order must match the argument
   * list there, which is alphabetical by field name.
   */
  private ActivityFreeAreaPickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull LinearLayout layoutHolder,
      @NonNull LinearLayout llArea, @NonNull MapView map, @NonNull ProgressBar progressbar,
      @NonNull RadiusTextView retEndArea, @NonNull RadiusTextView retStartArea,
      @NonNull RecyclerView rvList, @NonNull Toolbar titleToolbar, @NonNull TextView tvTip,
      @NonNull TextView tvTipArea) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.layoutHolder = layoutHolder;
    this.llArea = llArea;
    this.map = map;
    this.progressbar = progressbar;
    this.retEndArea = retEndArea;
    this.retStartArea = retStartArea;
    this.rvList = rvList;
    this.titleToolbar = titleToolbar;
    this.tvTip = tvTip;
    this.tvTipArea = tvTipArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_free_area_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeAreaPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_layout is the first lookup, so if it and later views are all absent, fl_layout is the
      // one reported.
      id = R.id.fl_layout;
      FrameLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      // layout_holder, map, progressbar, rv_list, title_toolbar and tv_tip are resolved from
      // com.galsafen.imlibrary.R. fl_layout, ll_area, ret_end_area, ret_start_area and tv_tip_area
      // come from the app's R. A renamed id must stay in the class it is read from.
      id = com.galsafen.imlibrary.R.id.layout_holder;
      LinearLayout layoutHolder = rootView.findViewById(id);
      if (layoutHolder == null) {
        break missingId;
      }

      // Lookups alternate between the two R classes. Each id must exist in the class it is read
      // from for this file to compile.
      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.ret_end_area;
      // RadiusTextView comes from a library widget package; a view of another class under this id
      // throws a ClassCastException on assignment.
      RadiusTextView retEndArea = rootView.findViewById(id);
      if (retEndArea == null) {
        break missingId;
      }

      id = R.id.ret_start_area;
      RadiusTextView retStartArea = rootView.findViewById(id);
      if (retStartArea == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_area;
      TextView tvTipArea = rootView.findViewById(id);
      if (tvTipArea == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws here even after all eleven
      // children were found.
      return new ActivityFreeAreaPickerBinding((LinearLayout) rootView, flLayout, layoutHolder,
          llArea, map, progressbar, retEndArea, retStartArea, rvList, titleToolbar, tvTip,
          tvTipArea);
    }
    // id holds the failed lookup. If tv_tip_area were the only missing view, all ten earlier
    // checks would pass and the message would name the app's id/tv_tip_area resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
