/*
 * Holds typed references for a title and content row of a record detail list. inflate builds the
 * row and bind finds tv_content, then tv_title, by id, throwing for the first one missing. getRoot
 * returns the row's LinearLayout.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

/**
 * Typed references into R.layout.item_management_bbjlxq.
 */
@SuppressWarnings("all")
public final class ItemManagementBbjlxqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemManagementBbjlxqBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementBbjlxqBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row's own layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementBbjlxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the addView below does that and needs a parent.
    View root = inflater.inflate(R.layout.item_management_bbjlxq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementBbjlxqBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break keeps the id of the view not found.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout.
      return new ItemManagementBbjlxqBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When both are missing, tv_content is named, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
