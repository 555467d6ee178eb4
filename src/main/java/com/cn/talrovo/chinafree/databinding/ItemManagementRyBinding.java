/*
 * Wraps one inflated item_management_ry row so callers reach its ten child views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up every child by id in a fixed order and creates the instance
 * only when all of them are found; a missing child stops construction with an exception naming
 * that id. The object holds nothing but these view references, so one binding belongs to one
 * inflated root for that root's lifetime.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

/**
 * Typed references into R.layout.item_management_ry.
 */
@SuppressWarnings("all")
public final class ItemManagementRyBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to LinearLayout, so the layout's top element
   * must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView dw;

  @NonNull
  public final TextView gw;

  @NonNull
  public final TextView ryzt;

  @NonNull
  public final TextView scry;

  @NonNull
  public final ImageView xb;

  @NonNull
  public final TextView xgjbxx;

  @NonNull
  public final TextView xm;

  /**
   * Declared as RadiusTextView rather than TextView, so the view at R.id.zj must be that class or
   * the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView zj;

  @NonNull
  public final TextView zuoji;

  private ItemManagementRyBinding(@NonNull LinearLayout rootView, @NonNull TextView dh,
      @NonNull TextView dw, @NonNull TextView gw, @NonNull TextView ryzt, @NonNull TextView scry,
      @NonNull ImageView xb, @NonNull TextView xgjbxx, @NonNull TextView xm,
      @NonNull RadiusTextView zj, @NonNull TextView zuoji) {
    this.rootView = rootView;
    this.dh = dh;
    this.dw = dw;
    this.gw = gw;
    this.ryzt = ryzt;
    this.scry = scry;
    this.xb = xb;
    this.xgjbxx = xgjbxx;
    this.xm = xm;
    this.zj = zj;
    this.zuoji = zuoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementRyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from XML have no parent to build
    // params from, and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementRyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because inflate with attach set to true returns the
    // parent instead of the new row. A non-null parent still supplies layout params. Attaching is
    // then done separately, so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.item_management_ry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementRyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of this labelled block
    // leaves id holding the first missing view. Lookups follow field order, so if both dw and xm
    // were absent, the error would name dw.
    missingId: {
      id = R.id.dh;
      TextView dh = rootView.findViewById(id);
      if (dh == null) {
        break missingId;
      }

      id = R.id.dw;
      TextView dw = rootView.findViewById(id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.gw;
      TextView gw = rootView.findViewById(id);
      if (gw == null) {
        break missingId;
      }

      id = R.id.ryzt;
      TextView ryzt = rootView.findViewById(id);
      if (ryzt == null) {
        break missingId;
      }

      id = R.id.scry;
      TextView scry = rootView.findViewById(id);
      if (scry == null) {
        break missingId;
      }

      id = R.id.xb;
      ImageView xb = rootView.findViewById(id);
      if (xb == null) {
        break missingId;
      }

      id = R.id.xgjbxx;
      TextView xgjbxx = rootView.findViewById(id);
      if (xgjbxx == null) {
        break missingId;
      }

      id = R.id.xm;
      TextView xm = rootView.findViewById(id);
      if (xm == null) {
        break missingId;
      }

      id = R.id.zj;
      RadiusTextView zj = rootView.findViewById(id);
      if (zj == null) {
        break missingId;
      }

      id = R.id.zuoji;
      TextView zuoji = rootView.findViewById(id);
      if (zuoji == null) {
        break missingId;
      }

      return new ItemManagementRyBinding((LinearLayout) rootView, dh, dw, gw, ryzt, scry, xb,
          xgjbxx, xm, zj, zuoji);
    }
    // getResourceName turns the int id into readable text of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
