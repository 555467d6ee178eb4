/*
 * Binds the question-list layout: a header bound through LayoutCommonHeaderBinding, a search box
 * with its icon and container, and a list inside a pull-to-refresh layout. inflate creates the
 * layout and passes its root to bind. bind looks up each required child by id, stops at the first
 * absent one and throws a NullPointerException naming that id. Callers reach the header's children
 * through the nested binding object, not through fields of this class.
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

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.cn.talrovo.chinafree.R;

@SuppressWarnings("all")
public final class ActivityCommonQABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This nested binding is built from the view with id common_header, and it exposes that header's
   * children.
   */
  @NonNull
  public final LayoutCommonHeaderBinding commonHeader;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RadiusEditText retSearch;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadiusRelativeLayout rrlSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityCommonQABinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonHeaderBinding commonHeader, @NonNull ImageView ivSearch,
      @NonNull RadiusEditText retSearch, @NonNull LinearLayout root,
      @NonNull RadiusRelativeLayout rrlSearch, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.ivSearch = ivSearch;
    this.retSearch = retSearch;
    this.root = root;
    this.rrlSearch = rrlSearch;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonQABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonQABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind gets the layout root, not the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_common_q_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonQABinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_header;
      View commonHeader = rootView.findViewById(id);
      if (commonHeader == null) {
        break missingId;
      }
      // The header's children are bound before any other lookup here. Nothing in this method
      // catches an exception that LayoutCommonHeaderBinding.bind throws.
      LayoutCommonHeaderBinding binding_commonHeader = LayoutCommonHeaderBinding.bind(commonHeader);

      // This id and several below are read from R classes of other packages rather than this app's
      // R. findViewById matches on the integer value alone, so the view in the layout must carry
      // exactly that id.
      id = com.dcjt.pnas.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.dcjt.pnas.R.id.ret_search;
      RadiusEditText retSearch = rootView.findViewById(id);
      if (retSearch == null) {
        break missingId;
      }

      // The root is the view passed in, so it is cast rather than looked up. A root that is not a
      // LinearLayout throws ClassCastException before the search views are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = com.galsafen.imlibrary.R.id.rrl_search;
      RadiusRelativeLayout rrlSearch = rootView.findViewById(id);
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

      return new ActivityCommonQABinding((LinearLayout) rootView, binding_commonHeader, ivSearch,
          retSearch, root, rrlSearch, rvList, swipeLayout);
    }
    // This point is reached only through a break, with id holding the failed lookup.
    // getResourceName turns it into a name of the form package:id/entry, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
