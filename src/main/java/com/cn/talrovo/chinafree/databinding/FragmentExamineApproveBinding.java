/*
 * Binds the fragment_examine_approve layout, whose root is an EasyStatusView that also fills
 * statusView. inflate creates the tree, optionally adds it to a parent, and calls bind. bind finds
 * the list and a SmartRefreshLayout as descendants, returning a populated instance or throwing for
 * the first one missing.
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
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentExamineApproveBinding implements ViewBinding {
  /**
   * Same reference as statusView, taken from the view handed to bind.
   */
  @NonNull
  private final EasyStatusView rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final EasyStatusView statusView;

  private FragmentExamineApproveBinding(@NonNull EasyStatusView rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srfLayout,
      @NonNull EasyStatusView statusView) {
    this.rootView = rootView;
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
  public static FragmentExamineApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamineApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_examine_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamineApproveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; a null result breaks out with id still naming the missing
    // view.
    missingId: {
      // The list id comes from the imlibrary resource class.
      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SmartRefreshLayout srfLayout = rootView.findViewById(id);
      if (srfLayout == null) {
        break missingId;
      }

      // The status view is the root, so this cast replaces a lookup. A root of another type throws
      // ClassCastException here after both lookups succeed.
      EasyStatusView statusView = (EasyStatusView) rootView;

      return new FragmentExamineApproveBinding((EasyStatusView) rootView, rvList, srfLayout,
          statusView);
    }
    // For instance, if srf_layout is missing, id remains R.id.srf_layout and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
