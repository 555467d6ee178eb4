/*
 * Inflates or wraps the fragment_group_chat_person layout and holds typed references to its clear
 * icon, keyword field, list, swipe-refresh container and search button. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and builds the instance only when all
 * five are found. If any is absent, it throws and names the first missing id. Callers then reach
 * the views through the public fields and hand getRoot to the fragment or parent.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.aries.ui.view.radius.RadiusEditText;
import com.cn.talrovo.chinafree.R;

public final class FragmentGroupChatPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RadiusEditText retKeyword;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srfLayout;

  @NonNull
  public final SuperButton stvSearch;

  private FragmentGroupChatPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClear,
      @NonNull RadiusEditText retKeyword, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srfLayout, @NonNull SuperButton stvSearch) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.retKeyword = retKeyword;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.stvSearch = stvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // explicit addView below does the attaching. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_group_chat_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatPersonBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ret_keyword;
      RadiusEditText retKeyword = rootView.findViewById(id);
      if (retKeyword == null) {
        break missingId;
      }

      // This id comes from the imlibrary R class rather than the app's own R, so the layout must
      // use that package's rv_list id.
      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SwipeRefreshLayout srfLayout = rootView.findViewById(id);
      if (srfLayout == null) {
        break missingId;
      }

      id = R.id.stv_search;
      SuperButton stvSearch = rootView.findViewById(id);
      if (stvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentGroupChatPersonBinding((LinearLayout) rootView, ivClear, retKeyword,
          rvList, srfLayout, stvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
