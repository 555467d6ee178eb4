/*
 * Binds the fragment_add_duty layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * scroll content, lists, text views and submit button. inflate creates the tree and calls bind.
 * bind resolves eleven child views by id in a fixed order, stops at the first one it cannot find,
 * and names it in the thrown exception. The root itself also serves as swipeLayout, so getRoot and
 * swipeLayout return the same object.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentAddDutyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RadiusTextView btnSubmit;

  @NonNull
  public final EditText etGznr;

  @NonNull
  public final ImageView ivJiebr;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RadiusRelativeLayout rrlFj;

  @NonNull
  public final RecyclerView rvFj;

  @NonNull
  public final RecyclerView rvJiebr;

  @NonNull
  public final SuperButton sbJiebr;

  @NonNull
  public final SuperTextView stvJjcd;

  @NonNull
  public final SuperTextView stvJzsj;

  @NonNull
  public final SuperTextView stvKssj;

  /**
   * Same object as rootView. bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private; instances come only from bind, and every argument has already been checked non-null
   * there.
   */
  private FragmentAddDutyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RadiusTextView btnSubmit, @NonNull EditText etGznr, @NonNull ImageView ivJiebr,
      @NonNull NestedScrollView nsvContent, @NonNull RadiusRelativeLayout rrlFj,
      @NonNull RecyclerView rvFj, @NonNull RecyclerView rvJiebr, @NonNull SuperButton sbJiebr,
      @NonNull SuperTextView stvJjcd, @NonNull SuperTextView stvJzsj,
      @NonNull SuperTextView stvKssj, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etGznr = etGznr;
    this.ivJiebr = ivJiebr;
    this.nsvContent = nsvContent;
    this.rrlFj = rrlFj;
    this.rvFj = rvFj;
    this.rvJiebr = rvJiebr;
    this.sbJiebr = sbJiebr;
    this.stvJjcd = stvJjcd;
    this.stvJzsj = stvJzsj;
    this.stvKssj = stvKssj;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; any attaching is done below by addView. So the view passed
    // to bind is always the layout root, not the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_add_duty, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent here throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDutyBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the exception code, so the first missing id in this
    // order wins. For example, if both et_gznr and rv_fj were absent, the message names et_gznr
    // and the later ids are never looked up.
    missingId: {
      id = R.id.btn_submit;
      RadiusTextView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_gznr;
      EditText etGznr = rootView.findViewById(R.id.et_gznr);
      if (etGznr == null) {
        break missingId;
      }

      id = R.id.iv_jiebr;
      ImageView ivJiebr = rootView.findViewById(R.id.iv_jiebr);
      if (ivJiebr == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(R.id.nsv_content);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rrl_fj;
      RadiusRelativeLayout rrlFj = rootView.findViewById(R.id.rrl_fj);
      if (rrlFj == null) {
        break missingId;
      }

      id = R.id.rv_fj;
      RecyclerView rvFj = rootView.findViewById(R.id.rv_fj);
      if (rvFj == null) {
        break missingId;
      }

      id = R.id.rv_jiebr;
      RecyclerView rvJiebr = rootView.findViewById(R.id.rv_jiebr);
      if (rvJiebr == null) {
        break missingId;
      }

      id = R.id.sb_jiebr;
      SuperButton sbJiebr = rootView.findViewById(R.id.sb_jiebr);
      if (sbJiebr == null) {
        break missingId;
      }

      id = R.id.stv_jjcd;
      SuperTextView stvJjcd = rootView.findViewById(R.id.stv_jjcd);
      if (stvJjcd == null) {
        break missingId;
      }

      id = R.id.stv_jzsj;
      SuperTextView stvJzsj = rootView.findViewById(R.id.stv_jzsj);
      if (stvJzsj == null) {
        break missingId;
      }

      id = R.id.stv_kssj;
      SuperTextView stvKssj = rootView.findViewById(R.id.stv_kssj);
      if (stvKssj == null) {
        break missingId;
      }

      // swipeLayout needs no lookup because it is the root itself. The cast throws a
      // ClassCastException if the layout's root is some other type.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentAddDutyBinding((SwipeRefreshLayout) rootView, btnSubmit, etGznr, ivJiebr,
          nsvContent, rrlFj, rvFj, rvJiebr, sbJiebr, stvJjcd, stvJzsj, stvKssj, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
