/*
 * Wraps one inflated item_major_events layout, whose root is a RelativeLayout, and holds typed
 * references to its eight child views so callers can use fields instead of repeated lookups. Both
 * inflate methods end in bind. A caller can also pass an already inflated view straight to bind.
 * bind resolves every child exactly once. All fields are final, so an instance keeps pointing at
 * the same view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemMajorEventsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReinforcements;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RadiusTextView tvBbzt;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvJssj;

  @NonNull
  public final TextView tvKssj;

  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  private ItemMajorEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReinforcements, @NonNull TextView tvAddress,
      @NonNull RadiusTextView tvBbzt, @NonNull TextView tvDescribe, @NonNull TextView tvJssj,
      @NonNull TextView tvKssj, @NonNull RadiusTextView tvLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReinforcements = ivReinforcements;
    this.tvAddress = tvAddress;
    this.tvBbzt = tvBbzt;
    this.tvDescribe = tvDescribe;
    this.tvJssj = tvJssj;
    this.tvKssj = tvKssj;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMajorEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from. A
    // caller that adds this view somewhere later must supply those params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMajorEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes turn into layout params.
    // Attaching is always done by the next step instead. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_major_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMajorEventsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are absent, only the first one reached
      // is reported. findViewById searches rootView itself and all its descendants.
      id = R.id.iv_reinforcements;
      ImageView ivReinforcements = rootView.findViewById(id);
      if (ivReinforcements == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bbzt;
      RadiusTextView tvBbzt = rootView.findViewById(id);
      if (tvBbzt == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_jssj;
      TextView tvJssj = rootView.findViewById(id);
      if (tvJssj == null) {
        break missingId;
      }

      id = R.id.tv_kssj;
      TextView tvKssj = rootView.findViewById(id);
      if (tvKssj == null) {
        break missingId;
      }

      id = R.id.tv_level;
      RadiusTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, even when
      // every child was found.
      return new ItemMajorEventsBinding((RelativeLayout) rootView, ivReinforcements, tvAddress,
          tvBbzt, tvDescribe, tvJssj, tvKssj, tvLevel, tvTitle);
    }
    // Turns the numeric id into its full resource name. For example, if tv_describe is absent, the
    // message ends in <package>:id/tv_describe, which names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
