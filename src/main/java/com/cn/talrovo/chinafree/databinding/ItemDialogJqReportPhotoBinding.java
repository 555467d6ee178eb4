/*
 * Holds typed references for one photo cell of the report dialog. inflate builds the cell and bind
 * looks up image, iv_add and iv_item_form_file_delete in that order, throwing for the first one
 * absent. getRoot returns the cell's FrameLayout.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

/**
 * Typed references into R.layout.item_dialog_jq_report_photo.
 */
@SuppressWarnings("all")
public final class ItemDialogJqReportPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivItemFormFileDelete;

  private ItemDialogJqReportPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivAdd, @NonNull ImageView ivItemFormFileDelete) {
    this.rootView = rootView;
    this.image = image;
    this.ivAdd = ivAdd;
    this.ivItemFormFileDelete = ivItemFormFileDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogJqReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the cell's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogJqReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the optional addView below does, and fails on a null parent.
    View root = inflater.inflate(R.layout.item_dialog_jq_report_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogJqReportPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so leaving the block early keeps the id of the missing
    // view.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_item_form_file_delete;
      ImageView ivItemFormFileDelete = rootView.findViewById(id);
      if (ivItemFormFileDelete == null) {
        break missingId;
      }

      // The top view must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemDialogJqReportPhotoBinding((FrameLayout) rootView, image, ivAdd,
          ivItemFormFileDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
