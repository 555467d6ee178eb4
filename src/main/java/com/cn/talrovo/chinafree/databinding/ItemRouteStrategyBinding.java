/*
 * Binds the item_route_strategy layout: a FrameLayout root with one RadiusTextView, strategy_text.
 * inflate builds the tree and hands it to bind, which fails with a NullPointerException naming
 * strategy_text if the lookup finds nothing.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

/**
 * A view binding that could be used with androidx.viewbinding.ViewBinding
 */
public final class ItemRouteStrategyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root; the layout must declare it as RadiusTextView or a subclass, since
   * the lookup result is assigned to that type.
   */
  @NonNull
  public final RadiusTextView strategyText;

  private ItemRouteStrategyBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView strategyText) {
    this.rootView = rootView;
    this.strategyText = strategyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemRouteStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_route_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteStrategyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.strategy_text;
      RadiusTextView strategyText = rootView.findViewById(id);
      if (strategyText == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a missing child is reported first, and a
      // wrong root type throws ClassCastException only afterwards.
      return new ItemRouteStrategyBinding((FrameLayout) rootView, strategyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
