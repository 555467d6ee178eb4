/*
 * Inflates one fixed layout and binds its EditText, ImageView and a single RadiusLinearLayout to
 * public final fields, or throws if one is absent. The one-argument inflate passes no parent, the
 * three-argument one may attach, and both hand the root to bind.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class LayoutCommonSearchRadiusHalfHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RadiusLinearLayout rrlSearch;

  private LayoutCommonSearchRadiusHalfHeightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull RadiusLinearLayout rrlSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rrlSearch = rrlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSearchRadiusHalfHeightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSearchRadiusHalfHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent give layout params while bind still receives the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.layout_common_search_radius_half_height, parent, false);
    // Passing true with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSearchRadiusHalfHeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup first records its id, so after a break id still names the view that was not
      // found; lookups stop at the first miss.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // Looked up by an id from com.galsafen.imlibrary.R rather than the app's R.
      id = com.galsafen.imlibrary.R.id.rrl_search;
      RadiusLinearLayout rrlSearch = rootView.findViewById(id);
      if (rrlSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even with all three
      // views present.
      return new LayoutCommonSearchRadiusHalfHeightBinding((LinearLayout) rootView, etSearch,
          ivClear, rrlSearch);
    }
    // The NullPointerException carries the resource name of the missing id, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
