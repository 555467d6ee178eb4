/*
 * Wraps the activity_calculate_route layout in a view binding whose root and single child,
 * fragmentC, are both FrameLayouts. Either inflate overload ends in bind, which finds the child by
 * id and builds the binding, or throws a NullPointerException naming the missing id.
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

public final class ActivityCalculateRouteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentC;

  private ActivityCalculateRouteBinding(@NonNull FrameLayout rootView,
                                        @NonNull FrameLayout fragmentC) {
    this.rootView = rootView;
    this.fragmentC = fragmentC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculateRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateRouteBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view; attaching is done below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_calculate_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_c;
      FrameLayout fragmentC = rootView.findViewById(id);
      if (fragmentC == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCalculateRouteBinding((FrameLayout) rootView, fragmentC);
    }
    // id still holds the failed lookup's id, so the message ends with the full resource name, in
    // Android's package:id/fragment_c form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
