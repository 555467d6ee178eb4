/*
 * Binds the activity_choose_person_by_dept layout to typed references to its search field and
 * buttons, six check boxes, a list, toolbar and text views. Both inflate overloads create the tree
 * and hand it to bind. bind resolves each view by id in a fixed order and passes them all to the
 * private constructor. A missing view stops the lookups at once and raises a NullPointerException
 * with that view's resource name, so a binding is never built with some views unset.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class ActivityChoosePersonByDeptBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the layout's root view after bind has cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnClear;

  @NonNull
  public final SuperButton btnSearch;

  @NonNull
  public final CheckBox cbDd;

  @NonNull
  public final CheckBox cbDwcy;

  @NonNull
  public final CheckBox cbTxs;

  @NonNull
  public final CheckBox cbXfz;

  @NonNull
  public final CheckBox cbZdjg;

  @NonNull
  public final CheckBox cbZzz;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final RadiusLinearLayout rrlSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every view reaching here has passed
   * its null check.
   */
  private ActivityChoosePersonByDeptBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnClear, @NonNull SuperButton btnSearch, @NonNull CheckBox cbDd,
      @NonNull CheckBox cbDwcy, @NonNull CheckBox cbTxs, @NonNull CheckBox cbXfz,
      @NonNull CheckBox cbZdjg, @NonNull CheckBox cbZzz, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayout llAllSelect,
      @NonNull RadiusLinearLayout rrlSearch, @NonNull RecyclerView rvList,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvSelect, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.cbDd = cbDd;
    this.cbDwcy = cbDwcy;
    this.cbTxs = cbTxs;
    this.cbXfz = cbXfz;
    this.cbZdjg = cbZdjg;
    this.cbZzz = cbZzz;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llAllSelect = llAllSelect;
    this.rrlSearch = rrlSearch;
    this.rvList = rvList;
    this.titleToolbar = titleToolbar;
    this.tvSelect = tvSelect;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePersonByDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePersonByDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the parent only supplies layout params. The optional add
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_choose_person_by_dept, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePersonByDeptBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Falling out of this block is the failure path. Every view found means a return from inside
    // it, and any null means a break with id set to the view that failed.
    missingId: {
      // The first missing view in this order is the one reported. If both btn_search and tv_submit
      // are absent, the error names btn_search, since it is checked first.
      id = R.id.btn_clear;
      SuperButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      SuperButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // The six check boxes are checked one after another. Each one can stop the lookups on its
      // own, before et_search is reached.
      id = R.id.cb_dd;
      CheckBox cbDd = rootView.findViewById(id);
      if (cbDd == null) {
        break missingId;
      }

      id = R.id.cb_dwcy;
      CheckBox cbDwcy = rootView.findViewById(id);
      if (cbDwcy == null) {
        break missingId;
      }

      id = R.id.cb_txs;
      CheckBox cbTxs = rootView.findViewById(id);
      if (cbTxs == null) {
        break missingId;
      }

      id = R.id.cb_xfz;
      CheckBox cbXfz = rootView.findViewById(id);
      if (cbXfz == null) {
        break missingId;
      }

      id = R.id.cb_zdjg;
      CheckBox cbZdjg = rootView.findViewById(id);
      if (cbZdjg == null) {
        break missingId;
      }

      id = R.id.cb_zzz;
      CheckBox cbZzz = rootView.findViewById(id);
      if (cbZzz == null) {
        break missingId;
      }

      // Lookups after the check boxes run only when all six were found.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = rootView.findViewById(id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.rrl_search;
      RadiusLinearLayout rrlSearch = rootView.findViewById(id);
      if (rrlSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If the layout's root is some other view type, this
      // throws ClassCastException even though every child was found.
      return new ActivityChoosePersonByDeptBinding((LinearLayout) rootView, btnClear, btnSearch,
          cbDd, cbDwcy, cbTxs, cbXfz, cbZdjg, cbZzz, etSearch, ivClear, llAllSelect, rrlSearch,
          rvList, titleToolbar, tvSelect, tvSubmit, tvTitle);
    }
    // Example: when tv_select is absent but every earlier view exists, id equals R.id.tv_select.
    // getResourceName expands it to the full package:id/tv_select form, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
