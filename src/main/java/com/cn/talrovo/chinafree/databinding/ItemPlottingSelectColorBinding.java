/*
 * Binds the item_plotting_select_color layout: a FrameLayout root holding one required child,
 * color_view, kept as a plain View. inflate builds the tree, and bind looks up color_view,
 * throwing a NullPointerException with its resource name if it is absent.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

/**
 * A view binding that could be used with androidx.viewbinding.ViewBinding
 */
public final class ItemPlottingSelectColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any view class in the layout satisfies it; callers needing a subtype
   * must cast.
   */
  @NonNull
  public final View colorView;

  private ItemPlottingSelectColorBinding(@NonNull FrameLayout rootView, @NonNull View colorView) {
    this.rootView = rootView;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlottingSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, as addView is called on it directly.
   */
  @NonNull
  public static ItemPlottingSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plotting_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlottingSelectColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.color_view;
      View colorView = rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after color_view is found, so a missing child is
      // reported before a wrong root type would be.
      return new ItemPlottingSelectColorBinding((FrameLayout) rootView, colorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
