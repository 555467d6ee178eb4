/*
 * Binds the item_wx_device layout, a LinearLayout root with two RadiusTextViews, call and point,
 * and a TextView zd_name. inflate builds the tree from the layout and passes it to bind, which
 * looks up the three ids in that order. The binding is built only if all three are found;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

/**
 * A view binding that could be used with androidx.viewbinding.ViewBinding
 */
public final class ItemWxDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RadiusTextView, as is point, so the layout must declare both with that class or a
   * subclass.
   */
  @NonNull
  public final RadiusTextView call;

  @NonNull
  public final RadiusTextView point;

  @NonNull
  public final TextView zdName;

  private ItemWxDeviceBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView call,
      @NonNull RadiusTextView point, @NonNull TextView zdName) {
    this.rootView = rootView;
    this.call = call;
    this.point = point;
    this.zdName = zdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it after
   * inflating with attach false.
   */
  @NonNull
  public static ItemWxDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wx_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each null lookup breaks out with id still set, so the error names the exact view; for
    // example, a layout with call but without point reports point.
    missingId: {
      id = R.id.call;
      RadiusTextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.point;
      RadiusTextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.zd_name;
      TextView zdName = rootView.findViewById(id);
      if (zdName == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups; a root of another type throws
      // ClassCastException here.
      return new ItemWxDeviceBinding((LinearLayout) rootView, call, point, zdName);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
