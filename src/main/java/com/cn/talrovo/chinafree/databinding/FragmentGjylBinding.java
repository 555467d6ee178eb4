/*
 * Binds the fragment_gjyl layout to a map container, an AMap MapView, a rounded location button, a
 * submit text view and a toolbar under a LinearLayout root. inflate builds the tree, adds it to a
 * parent when asked, and calls bind. bind looks up the five children in field order and returns a
 * populated instance or throws naming the first one not found.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentGjylBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayoutMap;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadiusLinearLayout rllMyLocation;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final Toolbar titleToolbar;

  private FragmentGjylBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLayoutMap,
      @NonNull MapView mapView, @NonNull RadiusLinearLayout rllMyLocation,
      @NonNull RadiusTextView submit, @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.flLayoutMap = flLayoutMap;
    this.mapView = mapView;
    this.rllMyLocation = rllMyLocation;
    this.submit = submit;
    this.titleToolbar = titleToolbar;
  }

  /**
   * The return type is narrowed so the root can be used as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGjylBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGjylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView below does that and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gjyl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGjylBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. On the first null the block is left with id naming
    // that view, and no later lookup runs.
    missingId: {
      id = R.id.fl_layout_map;
      FrameLayout flLayoutMap = rootView.findViewById(id);
      if (flLayoutMap == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The map is only located here. Any lifecycle calls the MapView needs are left to the code
      // holding this binding.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rll_my_location;
      RadiusLinearLayout rllMyLocation = rootView.findViewById(id);
      if (rllMyLocation == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // This toolbar id comes from the imlibrary resource class rather than the app's R.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root of another type throws ClassCastException
      // at this cast.
      return new FragmentGjylBinding((LinearLayout) rootView, flLayoutMap, mapView, rllMyLocation,
          submit, titleToolbar);
    }
    // For example, if submit is missing, id still holds R.id.submit and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
