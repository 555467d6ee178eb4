/*
 * Collects the nine views of the fragment_map layout into one object with public final fields: a
 * RelativeLayout root holding a MapView along with controls such as zoomIn, zoomOut and
 * myLocation. The two inflate overloads funnel into bind, and bind is also usable on an existing
 * tree. bind finds each id under the root in declaration order and builds the binding only when
 * all are present. Otherwise it stops at the first absent id and throws a NullPointerException
 * naming it.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbBiaohui;

  @NonNull
  public final FrameLayout flLayoutMap;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadiusRelativeLayout myLocation;

  @NonNull
  public final RadiusTextView rtvTips;

  @NonNull
  public final RadiusTextView tvBiaohui;

  @NonNull
  public final RadiusTextView tvShaixuan;

  @NonNull
  public final RadiusRelativeLayout zoomIn;

  @NonNull
  public final RadiusRelativeLayout zoomOut;

  private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbBiaohui,
      @NonNull FrameLayout flLayoutMap, @NonNull MapView mapView,
      @NonNull RadiusRelativeLayout myLocation, @NonNull RadiusTextView rtvTips,
      @NonNull RadiusTextView tvBiaohui, @NonNull RadiusTextView tvShaixuan,
      @NonNull RadiusRelativeLayout zoomIn, @NonNull RadiusRelativeLayout zoomOut) {
    this.rootView = rootView;
    this.cbBiaohui = cbBiaohui;
    this.flLayoutMap = flLayoutMap;
    this.mapView = mapView;
    this.myLocation = myLocation;
    this.rtvTips = rtvTips;
    this.tvBiaohui = tvBiaohui;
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
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the inflated root itself. When
    // attaching is requested it happens through addView below, and a null parent with
    // attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.cb_biaohui;
      CheckBox cbBiaohui = rootView.findViewById(id);
      if (cbBiaohui == null) {
        break missingId;
      }

      id = R.id.fl_layout_map;
      FrameLayout flLayoutMap = rootView.findViewById(id);
      if (flLayoutMap == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The MapView is only located here; this class calls none of its methods.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_location;
      RadiusRelativeLayout myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.rtv_tips;
      RadiusTextView rtvTips = rootView.findViewById(id);
      if (rtvTips == null) {
        break missingId;
      }

      id = R.id.tv_biaohui;
      RadiusTextView tvBiaohui = rootView.findViewById(id);
      if (tvBiaohui == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      RadiusTextView tvShaixuan = rootView.findViewById(id);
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

      return new FragmentMapBinding((RelativeLayout) rootView, cbBiaohui, flLayoutMap, mapView,
          myLocation, rtvTips, tvBiaohui, tvShaixuan, zoomIn, zoomOut);
    }
    // Reached only via a break, with id still set to the lookup that failed; for a missing
    // zoom_out the message ends in ":id/zoom_out".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
