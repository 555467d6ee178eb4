/*
 * Binds item_water_crane_of_fire to typed references for its RelativeLayout root and eight child
 * views. inflate creates the tree from that layout and calls bind. bind searches the tree by ID in
 * a fixed order and passes the results to the private constructor. A missing ID ends the search
 * and raises NullPointerException with that ID's resource name. Most IDs here are camelCase, such
 * as ivDelete, while tv_unit is snake_case, so each constant must match the layout exactly.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemWaterCraneOfFireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivNav;

  /**
   * A RadiusTextView, so the view under tvEdit must be that class or a subclass.
   */
  @NonNull
  public final RadiusTextView tvEdit;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSubhead;

  @NonNull
  public final TextView tvTraffic;

  @NonNull
  public final TextView tvUnit;

  /**
   * Argument order must match the call in bind: five parameters are TextView, so swapping two
   * would compile and silently bind the wrong views.
   */
  private ItemWaterCraneOfFireBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivNav,
      @NonNull RadiusTextView tvEdit, @NonNull TextView tvFlow, @NonNull TextView tvHeight,
      @NonNull TextView tvSubhead, @NonNull TextView tvTraffic, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivNav = ivNav;
    this.tvEdit = tvEdit;
    this.tvFlow = tvFlow;
    this.tvHeight = tvHeight;
    this.tvSubhead = tvSubhead;
    this.tvTraffic = tvTraffic;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static ItemWaterCraneOfFireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterCraneOfFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_water_crane_of_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterCraneOfFireBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The constant is R.id.ivDelete, so renaming that ID in the layout requires changing this
      // line as well.
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivNav;
      AppCompatImageView ivNav = rootView.findViewById(id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      RadiusTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvSubhead;
      TextView tvSubhead = rootView.findViewById(id);
      if (tvSubhead == null) {
        break missingId;
      }

      id = R.id.tvTraffic;
      TextView tvTraffic = rootView.findViewById(id);
      if (tvTraffic == null) {
        break missingId;
      }

      // The only snake_case ID in this lookup sequence; it is still mapped to the camelCase field
      // tvUnit.
      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; rootView must be a RelativeLayout for the
      // cast.
      return new ItemWaterCraneOfFireBinding((RelativeLayout) rootView, ivDelete, ivNav, tvEdit,
          tvFlow, tvHeight, tvSubhead, tvTraffic, tvUnit);
    }
    // If tvTraffic is missing, the message ends in id/tvTraffic and tv_unit is never checked,
    // because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
