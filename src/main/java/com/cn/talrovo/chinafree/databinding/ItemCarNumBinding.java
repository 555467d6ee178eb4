/*
 * Binds the item_car_num layout: a RelativeLayout root holding the RadiusLinearLayout carNumRoot
 * and the TextView retTxcl. inflate builds the tree and passes its root to bind. bind looks up
 * both ids and constructs the binding only when both exist; otherwise it throws with the missing
 * id's resource name.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class ItemCarNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout carNumRoot;

  @NonNull
  public final TextView retTxcl;

  private ItemCarNumBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusLinearLayout carNumRoot, @NonNull TextView retTxcl) {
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
  public static ItemCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root even when a parent is given. The
    // parent only supplies layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_car_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarNumBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.car_num_root;
      RadiusLinearLayout carNumRoot = rootView.findViewById(R.id.car_num_root);
      if (carNumRoot == null) {
        break missingId;
      }

      id = R.id.ret_txcl;
      TextView retTxcl = rootView.findViewById(R.id.ret_txcl);
      if (retTxcl == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of item_car_num; any other view type makes this
      // cast throw ClassCastException.
      return new ItemCarNumBinding((RelativeLayout) rootView, carNumRoot, retTxcl);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example one ending in id/ret_txcl when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
