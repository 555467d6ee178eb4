/*
 * Holds typed references for a dictionary tree row: its arrow image and its lxmc text. inflate
 * builds the row and bind finds both by id, throwing for the first one missing. getRoot returns
 * the row's LinearLayout.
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
 * Typed references into R.layout.item_dict_tree.
 */
@SuppressWarnings("all")
public final class ItemDictTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView lxmc;

  private ItemDictTreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView lxmc) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.lxmc = lxmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater; it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dict_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictTreeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id that was searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.lxmc;
      TextView lxmc = rootView.findViewById(id);
      if (lxmc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's top view is not a LinearLayout.
      return new ItemDictTreeBinding((LinearLayout) rootView, arrow, lxmc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports arrow when both are missing, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
