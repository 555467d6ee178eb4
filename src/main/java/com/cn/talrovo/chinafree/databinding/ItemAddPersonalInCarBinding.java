/*
 * Binds the add-personal-in-car item layout, holding a RelativeLayout root plus a
 * RadiusLinearLayout and a CheckBox. inflate inflates the layout and calls bind. bind requires
 * both children and throws, naming the first one missing, if either is absent.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class ItemAddPersonalInCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout carNumRoot;

  /**
   * A CheckBox, so the view under ret_txcl in the layout must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox retTxcl;

  private ItemAddPersonalInCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusLinearLayout carNumRoot, @NonNull CheckBox retTxcl) {
    this.rootView = rootView;
    this.carNumRoot = carNumRoot;
    this.retTxcl = retTxcl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPersonalInCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPersonalInCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attaching happens only
    // through addView when requested.
    View root = inflater.inflate(R.layout.item_add_personal_in_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPersonalInCarBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run in order. If car_num_root is missing, ret_txcl is never searched.
    missingId: {
      id = R.id.car_num_root;
      RadiusLinearLayout carNumRoot = rootView.findViewById(id);
      if (carNumRoot == null) {
        break missingId;
      }

      id = R.id.ret_txcl;
      CheckBox retTxcl = rootView.findViewById(id);
      if (retTxcl == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a RelativeLayout.
      return new ItemAddPersonalInCarBinding((RelativeLayout) rootView, carNumRoot, retTxcl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
