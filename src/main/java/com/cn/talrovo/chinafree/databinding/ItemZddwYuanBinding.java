/*
 * Binds the item_zddw_yuan layout, whose root is a RadiusRelativeLayout, to typed fields: one
 * SuperTextView and four TextViews. inflate creates the tree detached from any parent, optionally
 * adds it, and hands it to bind. bind looks up each view by ID and builds the instance only when
 * all five are found. Otherwise it throws, naming the first missing ID.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.cn.talrovo.chinafree.R;

public final class ItemZddwYuanBinding implements ViewBinding {
  /**
   * This is the same object as rootView, since both come from the one argument given to bind.
   */
  @NonNull
  private final RadiusRelativeLayout root;

  @NonNull
  public final RadiusRelativeLayout rootView;

  @NonNull
  public final SuperTextView stvOperation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDwAddress;

  @NonNull
  public final TextView tvDwName;

  @NonNull
  public final TextView tvXz;

  private ItemZddwYuanBinding(@NonNull RadiusRelativeLayout root,
      @NonNull RadiusRelativeLayout rootView, @NonNull SuperTextView stvOperation,
      @NonNull TextView tvDistance, @NonNull TextView tvDwAddress, @NonNull TextView tvDwName,
      @NonNull TextView tvXz) {
    this.root = root;
    this.rootView = rootView;
    this.stvOperation = stvOperation;
    this.tvDistance = tvDistance;
    this.tvDwAddress = tvDwAddress;
    this.tvDwName = tvDwName;
    this.tvXz = tvXz;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemZddwYuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZddwYuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, then adds the view itself, so parent
    // only supplies layout parameters. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_zddw_yuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZddwYuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens first, so a root of another type throws ClassCastException rather than a
      // missing-view error.
      RadiusRelativeLayout rootView1 = (RadiusRelativeLayout) rootView;

      // stv_operation is checked first. If it and a later view are both absent, only stv_operation
      // is named.
      id = R.id.stv_operation;
      SuperTextView stvOperation = rootView.findViewById(id);
      if (stvOperation == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_dw_address;
      TextView tvDwAddress = rootView.findViewById(id);
      if (tvDwAddress == null) {
        break missingId;
      }

      id = R.id.tv_dw_name;
      TextView tvDwName = rootView.findViewById(id);
      if (tvDwName == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = rootView.findViewById(id);
      if (tvXz == null) {
        break missingId;
      }

      return new ItemZddwYuanBinding((RadiusRelativeLayout) rootView, rootView1, stvOperation,
          tvDistance, tvDwAddress, tvDwName, tvXz);
    }
    // id still holds the failed lookup's ID here, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
