/*
 * Holds typed references to the views of the fragment_plotting_map layout, whose root is a
 * RelativeLayout. Instances come only from the static factories. inflate builds the view tree from
 * the layout resource and passes it to bind, while bind accepts a tree that has already been
 * inflated. bind looks up the 23 child views by ID in a fixed order. If all are found it hands
 * them to the private constructor; otherwise it throws on the first one that is absent. Every
 * reference is final, so the object reflects the tree as it was when bind ran.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentPlottingMapBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which returns it
   * typed as RelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBhqy;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final FrameLayout flLayoutMap;

  @NonNull
  public final LinearLayout llBhlxContent;

  @NonNull
  public final LinearLayout llBhlxTool;

  @NonNull
  public final LinearLayout llBhlxToolAll;

  @NonNull
  public final RadiusLinearLayout llExpandOrFold;

  @NonNull
  public final RadiusTextView llFinishBh;

  /**
   * This class only stores the map widget found under map_view and calls none of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadiusRelativeLayout myJqwz;

  @NonNull
  public final RadiusRelativeLayout myLocation;

  @NonNull
  public final RadiusRelativeLayout rrlMapType;

  @NonNull
  public final RadiusTextView rtvBd;

  @NonNull
  public final RadiusTextView rtvBm;

  @NonNull
  public final RadiusTextView rtvBwz;

  @NonNull
  public final RadiusTextView rtvBx;

  @NonNull
  public final RadiusTextView rtvCdll;

  @NonNull
  public final RadiusTextView rtvTips;

  @NonNull
  public final RecyclerView rvBhlxTool;

  @NonNull
  public final RecyclerView rvBhlxToolAll;

  @NonNull
  public final RadiusRelativeLayout tvShaixuan;

  @NonNull
  public final RadiusRelativeLayout zoomIn;

  @NonNull
  public final RadiusRelativeLayout zoomOut;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor itself just stores them.
   */
  private FragmentPlottingMapBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvBhqy,
      @NonNull FrameLayout flLayout, @NonNull FrameLayout flLayoutMap,
      @NonNull LinearLayout llBhlxContent, @NonNull LinearLayout llBhlxTool,
      @NonNull LinearLayout llBhlxToolAll, @NonNull RadiusLinearLayout llExpandOrFold,
      @NonNull RadiusTextView llFinishBh, @NonNull MapView mapView,
      @NonNull RadiusRelativeLayout myJqwz, @NonNull RadiusRelativeLayout myLocation,
      @NonNull RadiusRelativeLayout rrlMapType, @NonNull RadiusTextView rtvBd,
      @NonNull RadiusTextView rtvBm, @NonNull RadiusTextView rtvBwz, @NonNull RadiusTextView rtvBx,
      @NonNull RadiusTextView rtvCdll, @NonNull RadiusTextView rtvTips,
      @NonNull RecyclerView rvBhlxTool, @NonNull RecyclerView rvBhlxToolAll,
      @NonNull RadiusRelativeLayout tvShaixuan, @NonNull RadiusRelativeLayout zoomIn,
      @NonNull RadiusRelativeLayout zoomOut) {
    this.rootView = rootView;
    this.cvBhqy = cvBhqy;
    this.flLayout = flLayout;
    this.flLayoutMap = flLayoutMap;
    this.llBhlxContent = llBhlxContent;
    this.llBhlxTool = llBhlxTool;
    this.llBhlxToolAll = llBhlxToolAll;
    this.llExpandOrFold = llExpandOrFold;
    this.llFinishBh = llFinishBh;
    this.mapView = mapView;
    this.myJqwz = myJqwz;
    this.myLocation = myLocation;
    this.rrlMapType = rrlMapType;
    this.rtvBd = rtvBd;
    this.rtvBm = rtvBm;
    this.rtvBwz = rtvBwz;
    this.rtvBx = rtvBx;
    this.rtvCdll = rtvCdll;
    this.rtvTips = rtvTips;
    this.rvBhlxTool = rvBhlxTool;
    this.rvBhlxToolAll = rvBhlxToolAll;
    this.tvShaixuan = tvShaixuan;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlottingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlottingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is
    // passed only so the root gets layout params suited to that container, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_plotting_map, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the attachment, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlottingMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id names exactly
    // the view that was not found. For example, if every view through zoom_in is present but
    // zoom_out is not, the last assignment is R.id.zoom_out and the message ends with that ID's
    // resource name.
    missingId: {
      id = R.id.cv_bhqy;
      // The result of findViewById is cast to the declared local type. A view with the right ID
      // but a different class throws ClassCastException here rather than breaking out of the
      // block.
      CardView cvBhqy = rootView.findViewById(id);
      if (cvBhqy == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.fl_layout_map;
      FrameLayout flLayoutMap = rootView.findViewById(id);
      if (flLayoutMap == null) {
        break missingId;
      }

      id = R.id.ll_bhlx_content;
      LinearLayout llBhlxContent = rootView.findViewById(id);
      if (llBhlxContent == null) {
        break missingId;
      }

      id = R.id.ll_bhlx_tool;
      LinearLayout llBhlxTool = rootView.findViewById(id);
      if (llBhlxTool == null) {
        break missingId;
      }

      id = R.id.ll_bhlx_tool_all;
      LinearLayout llBhlxToolAll = rootView.findViewById(id);
      if (llBhlxToolAll == null) {
        break missingId;
      }

      id = R.id.ll_expand_or_fold;
      RadiusLinearLayout llExpandOrFold = rootView.findViewById(id);
      if (llExpandOrFold == null) {
        break missingId;
      }

      id = R.id.ll_finish_bh;
      RadiusTextView llFinishBh = rootView.findViewById(id);
      if (llFinishBh == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_jqwz;
      RadiusRelativeLayout myJqwz = rootView.findViewById(id);
      if (myJqwz == null) {
        break missingId;
      }

      id = R.id.my_location;
      RadiusRelativeLayout myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.rrlMapType;
      RadiusRelativeLayout rrlMapType = rootView.findViewById(id);
      if (rrlMapType == null) {
        break missingId;
      }

      id = R.id.rtv_bd;
      RadiusTextView rtvBd = rootView.findViewById(id);
      if (rtvBd == null) {
        break missingId;
      }

      id = R.id.rtv_bm;
      RadiusTextView rtvBm = rootView.findViewById(id);
      if (rtvBm == null) {
        break missingId;
      }

      id = R.id.rtv_bwz;
      RadiusTextView rtvBwz = rootView.findViewById(id);
      if (rtvBwz == null) {
        break missingId;
      }

      id = R.id.rtv_bx;
      RadiusTextView rtvBx = rootView.findViewById(id);
      if (rtvBx == null) {
        break missingId;
      }

      id = R.id.rtv_cdll;
      RadiusTextView rtvCdll = rootView.findViewById(id);
      if (rtvCdll == null) {
        break missingId;
      }

      id = R.id.rtv_tips;
      RadiusTextView rtvTips = rootView.findViewById(id);
      if (rtvTips == null) {
        break missingId;
      }

      id = R.id.rv_bhlx_tool;
      RecyclerView rvBhlxTool = rootView.findViewById(id);
      if (rvBhlxTool == null) {
        break missingId;
      }

      id = R.id.rv_bhlx_tool_all;
      RecyclerView rvBhlxToolAll = rootView.findViewById(id);
      if (rvBhlxToolAll == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      RadiusRelativeLayout tvShaixuan = rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      RadiusRelativeLayout zoomIn = rootView.findViewById(id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      RadiusRelativeLayout zoomOut = rootView.findViewById(id);
      if (zoomOut == null) {
        break missingId;
      }

      // This line is reached only when all 23 lookups succeeded. The cast requires the root itself
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentPlottingMapBinding((RelativeLayout) rootView, cvBhqy, flLayout,
          flLayoutMap, llBhlxContent, llBhlxTool, llBhlxToolAll, llExpandOrFold, llFinishBh,
          mapView, myJqwz, myLocation, rrlMapType, rtvBd, rtvBm, rtvBwz, rtvBx, rtvCdll, rtvTips,
          rvBhlxTool, rvBhlxToolAll, tvShaixuan, zoomIn, zoomOut);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so bind and both inflate overloads declare nothing
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
