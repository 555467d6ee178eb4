/*
 * Binds the fragment_water_soucre layout: a RelativeLayout root with a rounded text view, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and bind finds the three ids in
 * order. bind throws naming the first missing id, and otherwise builds an instance whose fields
 * are all non-null.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentWaterSoucreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView rtvSubmitAdd;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A SwipeRefreshLayout found by id beneath the root, a separate object from the RelativeLayout
   * returned by getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout srfLayout1;

  private FragmentWaterSoucreBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView rtvSubmitAdd, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srfLayout1) {
    this.rootView = rootView;
    this.rtvSubmitAdd = rtvSubmitAdd;
    this.rvList = rvList;
    this.srfLayout1 = srfLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterSoucreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterSoucreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when attachToParent is true. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_water_soucre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterSoucreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The lookups run in this order. If both rtv_submit_add and rv_list are absent, the error
      // names only rtv_submit_add.
      id = R.id.rtv_submit_add;
      RadiusTextView rtvSubmitAdd = rootView.findViewById(id);
      if (rtvSubmitAdd == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_layout1;
      SwipeRefreshLayout srfLayout1 = rootView.findViewById(id);
      if (srfLayout1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top element is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentWaterSoucreBinding((RelativeLayout) rootView, rtvSubmitAdd, rvList,
          srfLayout1);
    }
    // id is the first id that came back null. For example, a layout lacking only srf_layout1
    // produces a message naming srf_layout1's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
