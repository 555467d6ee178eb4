/*
 * Gives typed access to nine child views of the item_car_report layout, which has a
 * RadiusLinearLayout root. An instance comes from inflate, which creates the views, or from bind
 * on an already inflated root. bind resolves each id in turn and calls the private constructor
 * only once all are present; otherwise it throws a NullPointerException that names the first
 * missing id. The fields are final, so each binding stays tied to one view tree.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemCarReportBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final LinearLayout llFileItem;

  @NonNull
  public final LinearLayout llSp;

  @NonNull
  public final RadiusTextView rtvJj;

  @NonNull
  public final RadiusTextView rtvTy;

  @NonNull
  public final RadiusTextView rtvZt;

  /**
   * Only looked up here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvItemFormFiles;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCarReportBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull LinearLayout llFileItem, @NonNull LinearLayout llSp, @NonNull RadiusTextView rtvJj,
      @NonNull RadiusTextView rtvTy, @NonNull RadiusTextView rtvZt,
      @NonNull RecyclerView rvItemFormFiles, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFileItem = llFileItem;
    this.llSp = llSp;
    this.rtvJj = rtvJj;
    this.rtvTy = rtvTy;
    this.rtvZt = rtvZt;
    this.rvItemFormFiles = rvItemFormFiles;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created unattached and with no
    // parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflater's return value the layout
    // root, while the parent argument still informs layout param creation. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_car_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarReportBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // findViewById searches rootView and its descendants and returns the first match, so a
    // duplicated id binds whichever view comes first in the tree.
    missingId: {
      id = R.id.ll_file_item;
      LinearLayout llFileItem = rootView.findViewById(R.id.ll_file_item);
      if (llFileItem == null) {
        break missingId;
      }

      id = R.id.ll_sp;
      LinearLayout llSp = rootView.findViewById(R.id.ll_sp);
      if (llSp == null) {
        break missingId;
      }

      id = R.id.rtv_jj;
      RadiusTextView rtvJj = rootView.findViewById(R.id.rtv_jj);
      if (rtvJj == null) {
        break missingId;
      }

      id = R.id.rtv_ty;
      RadiusTextView rtvTy = rootView.findViewById(R.id.rtv_ty);
      if (rtvTy == null) {
        break missingId;
      }

      id = R.id.rtv_zt;
      RadiusTextView rtvZt = rootView.findViewById(R.id.rtv_zt);
      if (rtvZt == null) {
        break missingId;
      }

      id = R.id.rv_item_form_files;
      RecyclerView rvItemFormFiles = rootView.findViewById(R.id.rv_item_form_files);
      if (rvItemFormFiles == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded, so the constructor never receives null.
      return new ItemCarReportBinding((RadiusLinearLayout) rootView, llFileItem, llSp, rtvJj, rtvTy,
          rtvZt, rvItemFormFiles, tvContent, tvTime, tvTitle);
    }
    // Reports the single id that failed. For example, a name ending in id/tv_time means every
    // earlier lookup succeeded and that one did not; tv_title is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
