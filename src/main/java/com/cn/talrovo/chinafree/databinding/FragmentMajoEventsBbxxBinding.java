/*
 * Holds the views of the fragment_majo_events_bbxx layout: the tvSearch field, the ivClear icon,
 * the btnSearch button, the rrlSearch container, and a list inside a swipe-refresh container. The
 * inflate overloads produce the tree, and bind resolves six children in order. It builds the
 * holder only when each child is found, and otherwise throws with the name of the first missing
 * id. The root and rrlSearch share the RadiusLinearLayout type.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class FragmentMajoEventsBbxxBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final SuperButton btnSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RadiusLinearLayout rrlSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final EditText tvSearch;

  private FragmentMajoEventsBbxxBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull SuperButton btnSearch, @NonNull ImageView ivClear,
      @NonNull RadiusLinearLayout rrlSearch, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivClear = ivClear;
    this.rrlSearch = rrlSearch;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMajoEventsBbxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajoEventsBbxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_majo_events_bbxx, parent, false);
    // The inflater call above never attaches the view. attachToParent true with a null parent
    // fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajoEventsBbxxBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id below.
    int id;
    // Example: if only tv_search is absent, every earlier lookup succeeds and id ends as
    // R.id.tv_search, so the thrown message ends in :id/tv_search.
    missingId: {
      id = R.id.btn_search;
      SuperButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // rrl_search and rv_list come from the imlibrary R class, while the other ids come from the
      // app's own R. Ids from both must exist in this layout.
      id = com.galsafen.imlibrary.R.id.rrl_search;
      RadiusLinearLayout rrlSearch = rootView.findViewById(id);
      if (rrlSearch == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast to the aries RadiusLinearLayout only after all six lookups succeed.
      // getRoot later returns this same object.
      return new FragmentMajoEventsBbxxBinding((RadiusLinearLayout) rootView, btnSearch, ivClear,
          rrlSearch, rvList, swipeLayout, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
