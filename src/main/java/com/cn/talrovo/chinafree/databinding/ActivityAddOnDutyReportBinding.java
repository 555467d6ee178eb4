/*
 * Gives typed access to the views of the activity_add_on_duty_report layout. inflate creates the
 * tree and delegates to bind, which resolves each id in turn and throws on the first one that is
 * absent. The result is an instance whose final fields are all non-null.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.EditLayout;

public final class ActivityAddOnDutyReportBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final EditLayout etRemarks;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAddPerson;

  @NonNull
  public final LinearLayout llCl;

  @NonNull
  public final LinearLayout llZzb;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvCl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZbry;

  @NonNull
  public final TextView tvZzb;

  /**
   * Only bind calls this, and only after all eleven lookups have found their views.
   */
  private ActivityAddOnDutyReportBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnSubmit, @NonNull EditLayout etRemarks, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llAddPerson, @NonNull LinearLayout llCl, @NonNull LinearLayout llZzb,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvCl, @NonNull TextView tvTitle,
      @NonNull TextView tvZbry, @NonNull TextView tvZzb) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemarks = etRemarks;
    this.ivAdd = ivAdd;
    this.llAddPerson = llAddPerson;
    this.llCl = llCl;
    this.llZzb = llZzb;
    this.titleToolbar = titleToolbar;
    this.tvCl = tvCl;
    this.tvTitle = tvTitle;
    this.tvZbry = tvZbry;
    this.tvZzb = tvZzb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are dropped. Pass the container to the other
   * overload to keep them.
   */
  @NonNull
  public static ActivityAddOnDutyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOnDutyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root itself. parent is still used to
    // build its layout params, and addView attaches it only on request, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_add_on_duty_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOnDutyReportBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error message.
    int id;
    // Lookups run in this order, so if several ids are missing, only the first one reached is
    // reported.
    missingId: {
      id = R.id.btn_submit;
      // The assignment casts the generic result, so a view of the wrong class under this id throws
      // ClassCastException rather than breaking out.
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditLayout etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      // iv_add, title_toolbar and tv_title resolve through com.galsafen.imlibrary.R, so the layout's
      // views must carry those ids.
      id = com.galsafen.imlibrary.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_person;
      LinearLayout llAddPerson = rootView.findViewById(id);
      if (llAddPerson == null) {
        break missingId;
      }

      id = R.id.ll_cl;
      LinearLayout llCl = rootView.findViewById(id);
      if (llCl == null) {
        break missingId;
      }

      id = R.id.ll_zzb;
      LinearLayout llZzb = rootView.findViewById(id);
      if (llZzb == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_cl;
      TextView tvCl = rootView.findViewById(id);
      if (tvCl == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zbry;
      TextView tvZbry = rootView.findViewById(id);
      if (tvZbry == null) {
        break missingId;
      }

      id = R.id.tv_zzb;
      TextView tvZzb = rootView.findViewById(id);
      if (tvZzb == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityAddOnDutyReportBinding((LinearLayout) rootView, btnSubmit, etRemarks,
          ivAdd, llAddPerson, llCl, llZzb, titleToolbar, tvCl, tvTitle, tvZbry, tvZzb);
    }
    // id still holds the failed lookup's id. If only tv_cl is missing, the message carries that
    // id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
