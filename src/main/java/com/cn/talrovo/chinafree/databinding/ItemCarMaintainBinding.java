/*
 * Holds typed references to the views of the item_car_maintain layout, whose root is a
 * RadiusLinearLayout with nine children found by id: two LinearLayouts, three RadiusTextViews, a
 * RecyclerView and three TextViews. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child and only then calls the private constructor, so every public
 * field is non-null and fixed for the binding's life. A layout lacking any of these ids makes bind
 * throw rather than return a partial binding.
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

public final class ItemCarMaintainBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView rvItemFormFiles;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCarMaintainBinding(@NonNull RadiusLinearLayout rootView,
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

  /**
   * Narrows ViewBinding's View return type to RadiusLinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind needs. The parent still guides the layout params, and addView
    // below does any attaching; it throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.item_car_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarMaintainBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups stop at the first miss: if ll_file_item is found but ll_sp is not, the break leaves
    // id equal to R.id.ll_sp and the later ids go unchecked.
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

      // Throws ClassCastException if the view given to bind is not a RadiusLinearLayout.
      return new ItemCarMaintainBinding((RadiusLinearLayout) rootView, llFileItem, llSp, rtvJj,
          rtvTy, rtvZt, rvItemFormFiles, tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
