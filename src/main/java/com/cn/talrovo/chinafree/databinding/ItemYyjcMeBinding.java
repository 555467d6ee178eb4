/*
 * Binds an item_yyjc_me row's describe and title TextViews to typed fields. inflate creates the
 * row and calls bind, which resolves both children and returns an instance only when neither is
 * missing.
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

import com.cn.talrovo.chinafree.R;

/**
 * Typed references into R.layout.item_yyjc_me.
 */
@SuppressWarnings("all")
public final class ItemYyjcMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView title;

  private ItemYyjcMeBinding(@NonNull LinearLayout rootView, @NonNull TextView describe,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.describe = describe;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYyjcMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYyjcMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees that bind sees the row itself. A non-null parent
    // still shapes its layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_yyjc_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYyjcMeBinding bind(@NonNull View rootView) {
    int id;
    // describe is resolved before title. The first null lookup exits the block with its id still
    // in id, which the error path then turns into a resource name.
    missingId: {
      id = R.id.describe;
      TextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root. Any other root type raises ClassCastException
      // instead of returning a binding.
      return new ItemYyjcMeBinding((LinearLayout) rootView, describe, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
