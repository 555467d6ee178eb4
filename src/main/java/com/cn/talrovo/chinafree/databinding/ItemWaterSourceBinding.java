/*
 * Binds item_water_source, whose root is the app's own SwipeLayout, to typed references for that
 * root and eleven child views. inflate creates the tree and passes its root to bind. bind finds
 * each child by ID in a fixed order and stops at the first missing one, throwing
 * NullPointerException that names that ID. Otherwise it builds the instance through the private
 * constructor. Every field is final, so a binding always points at the one tree it was built from.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.SwipeLayout;

public final class ItemWaterSourceBinding implements ViewBinding {
  /**
   * The root is a SwipeLayout, and getRoot hands callers that type directly.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadiusTextView rtvStatus;

  /**
   * tvDelete, from tv_delete, and tvSourceDelete, from tvSourceDelete, are looked up under two
   * different IDs, so each refers to its own view.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSourceAddress;

  @NonNull
  public final TextView tvSourceBuildTime;

  @NonNull
  public final TextView tvSourceDelete;

  @NonNull
  public final TextView tvSourceEdit;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvSourceOwner;

  @NonNull
  public final TextView tvSourceQyTime;

  /**
   * Plain View, so any view class under viewLine satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Argument order must match the call in bind: eight parameters are TextView, so swapping two
   * would compile and bind the wrong views.
   */
  private ItemWaterSourceBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RadiusTextView rtvStatus, @NonNull TextView tvDelete,
      @NonNull TextView tvSourceAddress, @NonNull TextView tvSourceBuildTime,
      @NonNull TextView tvSourceDelete, @NonNull TextView tvSourceEdit,
      @NonNull TextView tvSourceName, @NonNull TextView tvSourceOwner,
      @NonNull TextView tvSourceQyTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rtvStatus = rtvStatus;
    this.tvDelete = tvDelete;
    this.tvSourceAddress = tvSourceAddress;
    this.tvSourceBuildTime = tvSourceBuildTime;
    this.tvSourceDelete = tvSourceDelete;
    this.tvSourceEdit = tvSourceEdit;
    this.tvSourceName = tvSourceName;
    this.tvSourceOwner = tvSourceOwner;
    this.tvSourceQyTime = tvSourceQyTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    // Returns SwipeLayout rather than View, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemWaterSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_water_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterSourceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // ll_content is snake_case while most later IDs, such as rtvStatus, are camelCase; each
      // constant must match the layout's ID exactly.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rtvStatus;
      RadiusTextView rtvStatus = rootView.findViewById(id);
      if (rtvStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSourceAddress;
      TextView tvSourceAddress = rootView.findViewById(id);
      if (tvSourceAddress == null) {
        break missingId;
      }

      id = R.id.tvSourceBuildTime;
      TextView tvSourceBuildTime = rootView.findViewById(id);
      if (tvSourceBuildTime == null) {
        break missingId;
      }

      id = R.id.tvSourceDelete;
      TextView tvSourceDelete = rootView.findViewById(id);
      if (tvSourceDelete == null) {
        break missingId;
      }

      id = R.id.tvSourceEdit;
      TextView tvSourceEdit = rootView.findViewById(id);
      if (tvSourceEdit == null) {
        break missingId;
      }

      id = R.id.tvSourceName;
      TextView tvSourceName = rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tvSourceOwner;
      TextView tvSourceOwner = rootView.findViewById(id);
      if (tvSourceOwner == null) {
        break missingId;
      }

      id = R.id.tvSourceQyTime;
      TextView tvSourceQyTime = rootView.findViewById(id);
      if (tvSourceQyTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must be a SwipeLayout; a tree whose root is another class throws
      // ClassCastException here even though every child was found.
      return new ItemWaterSourceBinding((SwipeLayout) rootView, llContent, rtvStatus, tvDelete,
          tvSourceAddress, tvSourceBuildTime, tvSourceDelete, tvSourceEdit, tvSourceName,
          tvSourceOwner, tvSourceQyTime, viewLine);
    }
    // For example, with tvSourceOwner missing, the message ends in id/tvSourceOwner, and
    // tvSourceQyTime and viewLine are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
