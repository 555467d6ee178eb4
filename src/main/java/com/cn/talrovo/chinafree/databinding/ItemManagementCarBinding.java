/*
 * Holds typed references for one vehicle row of the management list: nine text views and one
 * image. inflate builds the row and bind finds each view by id in a fixed order, throwing for the
 * first one missing. getRoot returns the row's LinearLayout, and every field is set once in the
 * constructor.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

/**
 * Typed references into R.layout.item_management_car.
 */
@SuppressWarnings("all")
public final class ItemManagementCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clbbjl;

  @NonNull
  public final TextView clbbzt;

  @NonNull
  public final TextView cllx;

  @NonNull
  public final TextView clmc;

  @NonNull
  public final TextView clzt;

  @NonNull
  public final TextView cphm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView xgclzt;

  @NonNull
  public final TextView xgjbxx;

  @NonNull
  public final TextView zbh;

  private ItemManagementCarBinding(@NonNull LinearLayout rootView, @NonNull TextView clbbjl,
      @NonNull TextView clbbzt, @NonNull TextView cllx, @NonNull TextView clmc,
      @NonNull TextView clzt, @NonNull TextView cphm, @NonNull ImageView image,
      @NonNull TextView xgclzt, @NonNull TextView xgjbxx, @NonNull TextView zbh) {
    this.rootView = rootView;
    this.clbbjl = clbbjl;
    this.clbbzt = clbbzt;
    this.cllx = cllx;
    this.clmc = clmc;
    this.clzt = clzt;
    this.cphm = cphm;
    this.image = image;
    this.xgclzt = xgclzt;
    this.xgjbxx = xgjbxx;
    this.zbh = zbh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes of the row's top view are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row; the addView below does when asked, and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.item_management_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementCarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.clbbjl;
      TextView clbbjl = rootView.findViewById(id);
      if (clbbjl == null) {
        break missingId;
      }

      id = R.id.clbbzt;
      TextView clbbzt = rootView.findViewById(id);
      if (clbbzt == null) {
        break missingId;
      }

      id = R.id.cllx;
      TextView cllx = rootView.findViewById(id);
      if (cllx == null) {
        break missingId;
      }

      id = R.id.clmc;
      TextView clmc = rootView.findViewById(id);
      if (clmc == null) {
        break missingId;
      }

      id = R.id.clzt;
      TextView clzt = rootView.findViewById(id);
      if (clzt == null) {
        break missingId;
      }

      id = R.id.cphm;
      TextView cphm = rootView.findViewById(id);
      if (cphm == null) {
        break missingId;
      }

      // The only image in the row; the other lookups are text views.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.xgclzt;
      TextView xgclzt = rootView.findViewById(id);
      if (xgclzt == null) {
        break missingId;
      }

      id = R.id.xgjbxx;
      TextView xgjbxx = rootView.findViewById(id);
      if (xgjbxx == null) {
        break missingId;
      }

      id = R.id.zbh;
      TextView zbh = rootView.findViewById(id);
      if (zbh == null) {
        break missingId;
      }

      // The top view is cast to LinearLayout and throws ClassCastException if it is another type.
      return new ItemManagementCarBinding((LinearLayout) rootView, clbbjl, clbbzt, cllx, clmc, clzt,
          cphm, image, xgclzt, xgjbxx, zbh);
    }
    // Lookups run clbbjl, clbbzt, cllx, clmc, clzt, cphm, image, xgclzt, xgjbxx, zbh; if only
    // image is missing, the first six were found and the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
