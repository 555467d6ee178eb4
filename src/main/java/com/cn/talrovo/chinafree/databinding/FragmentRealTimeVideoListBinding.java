/*
 * Gives typed access to the fragment_real_time_video_list layout, whose root view must be an
 * EasyStatusView. inflate builds the tree and passes its root to bind. bind finds six child views
 * by ID, checking them in a fixed order and stopping at the first one missing. It then reuses the
 * root itself as the statusView field instead of looking that field up. The constructor only
 * stores what bind hands it. The binding keeps no state beyond these final view references.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRealTimeVideoListBinding implements ViewBinding {
  @NonNull
  private final EasyStatusView rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RadiusEditText retSearch;

  @NonNull
  public final RadiusLinearLayout rrlSearch;

  @NonNull
  public final RadiusTextView rtvSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  /**
   * Not found by ID: bind assigns the root view itself, so getRoot() and statusView always return
   * one and the same EasyStatusView.
   */
  @NonNull
  public final EasyStatusView statusView;

  /**
   * The first and last parameters receive the same instance; the six views between them come from
   * the checked lookups in bind.
   */
  private FragmentRealTimeVideoListBinding(@NonNull EasyStatusView rootView,
      @NonNull ImageView ivClear, @NonNull RadiusEditText retSearch,
      @NonNull RadiusLinearLayout rrlSearch, @NonNull RadiusTextView rtvSearch,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srfLayout,
      @NonNull EasyStatusView statusView) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.retSearch = retSearch;
    this.rrlSearch = rrlSearch;
    this.rtvSearch = rtvSearch;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public EasyStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealTimeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the layout root rather than the parent;
    // attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_real_time_video_list, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a parent; with a null parent this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that the failure path after the block can name the missing
      // view.
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ret_search;
      RadiusEditText retSearch = rootView.findViewById(id);
      if (retSearch == null) {
        break missingId;
      }

      id = R.id.rrl_search;
      RadiusLinearLayout rrlSearch = rootView.findViewById(id);
      if (rrlSearch == null) {
        break missingId;
      }

      id = R.id.rtv_search;
      RadiusTextView rtvSearch = rootView.findViewById(id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SmartRefreshLayout srfLayout = rootView.findViewById(id);
      if (srfLayout == null) {
        break missingId;
      }

      // No lookup or null check is done for this view; the cast throws ClassCastException if the
      // layout's root is not an EasyStatusView.
      EasyStatusView statusView = (EasyStatusView) rootView;

      return new FragmentRealTimeVideoListBinding((EasyStatusView) rootView, ivClear, retSearch,
          rrlSearch, rtvSearch, rvList, srfLayout, statusView);
    }
    // Names the first absent ID in lookup order only. For example, if both rv_list and srf_layout
    // were missing, the message names rv_list, and srf_layout would surface only once rv_list
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
