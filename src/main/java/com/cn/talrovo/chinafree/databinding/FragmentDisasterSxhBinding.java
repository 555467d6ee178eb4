/*
 * Binds the fragment_disaster_sxh layout, whose root is a SwipeRefreshLayout that is also exposed
 * as swipeLayout. inflate creates the tree, optionally attaches it, and passes it to bind. bind
 * finds two images, a rounded search container, a list and two text views by id. Six of the seven
 * public fields come from lookups. The seventh, swipeLayout, is simply the root, so no search is
 * needed for it.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class FragmentDisasterSxhBinding implements ViewBinding {
  /**
   * This is the same object as swipeLayout; both are set from the one view given to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSortChange;

  @NonNull
  public final RadiusLinearLayout rrlSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvSearch;

  private FragmentDisasterSxhBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivClear, @NonNull ImageView ivSortChange,
      @NonNull RadiusLinearLayout rrlSearch, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvKey, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivSortChange = ivSortChange;
    this.rrlSearch = rrlSearch;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvKey = tvKey;
    this.tvSearch = tvSearch;
  }

  /**
   * Narrowed to SwipeRefreshLayout, so the root can be used for refresh calls without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisasterSxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisasterSxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attachment is done separately. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_disaster_sxh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisasterSxhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id before searching. A break leaves id naming the
    // first missing view; nothing after it is searched.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_sort_change;
      ImageView ivSortChange = rootView.findViewById(id);
      if (ivSortChange == null) {
        break missingId;
      }

      // Both rrl_search and rv_list ids come from the imlibrary resource class rather than the
      // app's R.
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

      // No lookup or null check is needed because the root is the swipe layout itself. If the root
      // is another type, this cast throws ClassCastException after the first four lookups have
      // already succeeded.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Root and swipeLayout receive the same reference, so refreshing through either affects one
      // view.
      return new FragmentDisasterSxhBinding((SwipeRefreshLayout) rootView, ivClear, ivSortChange,
          rrlSearch, rvList, swipeLayout, tvKey, tvSearch);
    }
    // For example, if tv_search is missing, id still holds R.id.tv_search and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
