/*
 * Binds the views of the fragment_my_duty layout, whose root is a SwipeRefreshLayout, to final
 * fields. inflate builds the tree and calls bind, which looks up ten child ids in order and throws
 * a NullPointerException naming the first one absent. The swipeLayout field is not looked up; it
 * is the root itself, so swipeLayout and getRoot return the same object.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentMyDutyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFileItem;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvItemFormFiles;

  @NonNull
  public final SuperButton sbName;

  @NonNull
  public final SuperTextView stvJjcd;

  @NonNull
  public final SuperTextView stvJzsj;

  @NonNull
  public final SuperTextView stvKssj;

  /**
   * Same instance as rootView, so a listener or refreshing state set through either one affects
   * the single widget.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvJjnr;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Stores the references unchecked; bind passes the root twice, once as rootView and once as
   * swipeLayout.
   */
  private FragmentMyDutyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llFileItem,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvItemFormFiles,
      @NonNull SuperButton sbName, @NonNull SuperTextView stvJjcd, @NonNull SuperTextView stvJzsj,
      @NonNull SuperTextView stvKssj, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvJjnr, @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llFileItem = llFileItem;
    this.nsvContent = nsvContent;
    this.rvItemFormFiles = rvItemFormFiles;
    this.sbName = sbName;
    this.stvJjcd = stvJjcd;
    this.stvJzsj = stvJzsj;
    this.stvKssj = stvKssj;
    this.swipeLayout = swipeLayout;
    this.tvJjnr = tvJjnr;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_my_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDutyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Each id is stored before its lookup, so a break leaves the missing view's id for the message
    // after the block. Later views are skipped once one is missing.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_file_item;
      LinearLayout llFileItem = rootView.findViewById(id);
      if (llFileItem == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_item_form_files;
      RecyclerView rvItemFormFiles = rootView.findViewById(id);
      if (rvItemFormFiles == null) {
        break missingId;
      }

      id = R.id.sb_name;
      SuperButton sbName = rootView.findViewById(id);
      if (sbName == null) {
        break missingId;
      }

      id = R.id.stv_jjcd;
      SuperTextView stvJjcd = rootView.findViewById(id);
      if (stvJjcd == null) {
        break missingId;
      }

      id = R.id.stv_jzsj;
      SuperTextView stvJzsj = rootView.findViewById(id);
      if (stvJzsj == null) {
        break missingId;
      }

      id = R.id.stv_kssj;
      SuperTextView stvKssj = rootView.findViewById(id);
      if (stvKssj == null) {
        break missingId;
      }

      // The root stands in for swipeLayout instead of a lookup, so no null check applies here. The
      // cast runs only after the eight lookups above succeed, and it throws ClassCastException if
      // the root is some other type.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_jjnr;
      TextView tvJjnr = rootView.findViewById(id);
      if (tvJjnr == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The same root object is passed as both the
      // first argument and swipeLayout.
      return new FragmentMyDutyBinding((SwipeRefreshLayout) rootView, llEmpty, llFileItem,
          nsvContent, rvItemFormFiles, sbName, stvJjcd, stvJzsj, stvKssj, swipeLayout, tvJjnr,
          tvPersonName);
    }
    // For example, with tv_person_name absent, id holds its value at the break and the message
    // ends in id/tv_person_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
