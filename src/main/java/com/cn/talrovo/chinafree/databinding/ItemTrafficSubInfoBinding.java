/*
 * Binds the item_traffic_sub_info layout, whose root is itself a RecyclerView and has no required
 * children. bind does no id lookups: it rejects a null view, casts it to RecyclerView, and stores
 * that one view as both the root and the rvContentFastLib field.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

/**
 * A view binding that could be used with androidx.viewbinding.ViewBinding
 */
public final class ItemTrafficSubInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as the root, not a child looked up by id.
   */
  @NonNull
  public final RecyclerView rvContentFastLib;

  private ItemTrafficSubInfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvContentFastLib) {
    this.rootView = rootView;
    this.rvContentFastLib = rvContentFastLib;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficSubInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemTrafficSubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_traffic_sub_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficSubInfoBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null view would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView rvContentFastLib = (RecyclerView) rootView;

    return new ItemTrafficSubInfoBinding((RecyclerView) rootView, rvContentFastLib);
  }
}
