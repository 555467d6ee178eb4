/*
 * Binds the fragment_calculate_route layout, rooted in a RelativeLayout, to typed fields for its
 * map view, start and end rows, title bar, two lists and navigate button. inflate builds the tree
 * and delegates to bind. bind looks up fourteen children in a fixed order and builds the binding
 * only if every lookup succeeds. The ids come partly from a library R class and partly from the
 * app's R.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.amap.api.maps.MapView;
import com.cn.talrovo.chinafree.R;

/**
 * Every field is final and set once in the constructor.
 */
public final class FragmentCalculateRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etEnd;

  @NonNull
  public final TextView etStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutEnd;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Only a reference is stored here; this class calls no methods on the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rlWays;

  @NonNull
  public final RecyclerView strategyList;

  @NonNull
  public final SuperButton stvNav;

  @NonNull
  public final TextView tipEnd;

  @NonNull
  public final TextView tipStart;

  /**
   * Private constructor; bind is its only caller and passes the root plus the fourteen looked-up
   * children in field order.
   */
  private FragmentCalculateRouteBinding(@NonNull RelativeLayout rootView, @NonNull TextView etEnd,
      @NonNull TextView etStart, @NonNull ImageView ivBack, @NonNull ImageView ivLocation,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutEnd,
      @NonNull RelativeLayout layoutStart, @NonNull RelativeLayout layoutTitle,
      @NonNull MapView mapView, @NonNull RecyclerView rlWays, @NonNull RecyclerView strategyList,
      @NonNull SuperButton stvNav, @NonNull TextView tipEnd, @NonNull TextView tipStart) {
    this.rootView = rootView;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.layoutBottom = layoutBottom;
    this.layoutEnd = layoutEnd;
    this.layoutStart = layoutStart;
    this.layoutTitle = layoutTitle;
    this.mapView = mapView;
    this.rlWays = rlWays;
    this.strategyList = strategyList;
    this.stvNav = stvNav;
    this.tipEnd = tipEnd;
    this.tipStart = tipStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculateRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculateRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root, which is what bind
    // expects. Attaching, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.fragment_calculate_route, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculateRouteBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup break out to the exception code below, with id
    // still set to the view that was missing.
    missingId: {
      // These four ids are read from com.galsafen.imlibrary.R instead of the app's R. The layout's
      // views must carry the ids defined there, or the lookup returns null.
      id = com.galsafen.imlibrary.R.id.et_end;
      TextView etEnd = rootView.findViewById(com.galsafen.imlibrary.R.id.et_end);
      if (etEnd == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.et_start;
      TextView etStart = rootView.findViewById(com.galsafen.imlibrary.R.id.et_start);
      if (etStart == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.galsafen.imlibrary.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(com.galsafen.imlibrary.R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      // From here on, every lookup uses the app's R.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_end;
      RelativeLayout layoutEnd = rootView.findViewById(R.id.layout_end);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_start;
      RelativeLayout layoutStart = rootView.findViewById(R.id.layout_start);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_ways;
      RecyclerView rlWays = rootView.findViewById(R.id.rl_ways);
      if (rlWays == null) {
        break missingId;
      }

      id = R.id.strategy_list;
      RecyclerView strategyList = rootView.findViewById(R.id.strategy_list);
      if (strategyList == null) {
        break missingId;
      }

      id = R.id.stv_nav;
      SuperButton stvNav = rootView.findViewById(R.id.stv_nav);
      if (stvNav == null) {
        break missingId;
      }

      id = R.id.tip_end;
      TextView tipEnd = rootView.findViewById(R.id.tip_end);
      if (tipEnd == null) {
        break missingId;
      }

      id = R.id.tip_start;
      TextView tipStart = rootView.findViewById(R.id.tip_start);
      if (tipStart == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child has been found; a different root
      // type throws a ClassCastException here.
      return new FragmentCalculateRouteBinding((RelativeLayout) rootView, etEnd, etStart, ivBack,
          ivLocation, layoutBottom, layoutEnd, layoutStart, layoutTitle, mapView, rlWays,
          strategyList, stvNav, tipEnd, tipStart);
    }
    // getResourceName yields a package:type/entry string. A missing map view, for example, is
    // reported with a name ending in :id/map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
