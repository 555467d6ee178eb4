/*
 * Holds the single typed reference of a dictionary filter row, its lxmc text, next to the root
 * LinearLayout. inflate builds the row and bind finds lxmc by id, throwing if it is absent.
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
 * Typed references into R.layout.item_dict_tree_filter.
 */
@SuppressWarnings("all")
public final class ItemDictTreeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lxmc;

  private ItemDictTreeFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView lxmc) {
    this.rootView = rootView;
    this.lxmc = lxmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictTreeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictTreeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached below only when asked; a null parent then fails in addView.
    View root = inflater.inflate(R.layout.item_dict_tree_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictTreeFilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the message names lxmc.
    missingId: {
      id = R.id.lxmc;
      TextView lxmc = rootView.findViewById(id);
      if (lxmc == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemDictTreeFilterBinding((LinearLayout) rootView, lxmc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
