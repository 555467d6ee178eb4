/*
 * Binds the views of the layout_approval_detail layout to typed fields: several SuperTextView
 * rows, text labels, two images, two RadiusTextView views and three layout containers. inflate
 * builds the tree and passes its root to bind. bind checks each ID in a fixed order and builds the
 * binding only when all of them resolve. Every ID here comes from the app's own R class.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class LayoutApprovalDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; this binding has no separate field that also
   * refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTips;

  @NonNull
  public final ImageView ivHideDialog;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Holds a RadiusTextView, as the cast in bind requires, so the view in the layout with this ID
   * must be of that type.
   */
  @NonNull
  public final RadiusTextView llHandleContainer;

  @NonNull
  public final LinearLayout llScope;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RadiusTextView rtvContent;

  @NonNull
  public final SuperTextView stvLocation;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvRegion;

  @NonNull
  public final SuperTextView stvSource;

  @NonNull
  public final SuperTextView stvTime;

  @NonNull
  public final TextView tvMsgLevel;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvYJjb;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field is set
   * exactly once, to a live view.
   */
  private LayoutApprovalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTips, @NonNull ImageView ivHideDialog, @NonNull ImageView ivStatus,
      @NonNull RadiusTextView llHandleContainer, @NonNull LinearLayout llScope,
      @NonNull LinearLayout llType, @NonNull RelativeLayout rlContent,
      @NonNull RadiusTextView rtvContent, @NonNull SuperTextView stvLocation,
      @NonNull SuperTextView stvName, @NonNull SuperTextView stvRegion,
      @NonNull SuperTextView stvSource, @NonNull SuperTextView stvTime, @NonNull TextView tvMsgLevel,
      @NonNull TextView tvMsgType, @NonNull TextView tvYJjb) {
    this.rootView = rootView;
    this.contentTips = contentTips;
    this.ivHideDialog = ivHideDialog;
    this.ivStatus = ivStatus;
    this.llHandleContainer = llHandleContainer;
    this.llScope = llScope;
    this.llType = llType;
    this.rlContent = rlContent;
    this.rtvContent = rtvContent;
    this.stvLocation = stvLocation;
    this.stvName = stvName;
    this.stvRegion = stvRegion;
    this.stvSource = stvSource;
    this.stvTime = stvTime;
    this.tvMsgLevel = tvMsgLevel;
    this.tvMsgType = tvMsgType;
    this.tvYJjb = tvYJjb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * by hand when attachToParent is true. In that case parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_approval_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw even after the root has been added to the parent above.
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved, so the error path can name the view that failed.
    int id;
    // Any failed lookup breaks out of this block to the throw below. The checks run in a fixed
    // order, so only the first missing ID in that order is reported.
    missingId: {
      id = R.id.contentTips;
      // findViewById searches the root and its descendants. A view with this ID but an
      // incompatible type throws ClassCastException at the cast, not the missing-view error.
      TextView contentTips = (TextView) rootView.findViewById(id);
      if (contentTips == null) {
        break missingId;
      }

      id = R.id.ivHideDialog;
      ImageView ivHideDialog = (ImageView) rootView.findViewById(id);
      if (ivHideDialog == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llHandleContainer;
      RadiusTextView llHandleContainer = (RadiusTextView) rootView.findViewById(id);
      if (llHandleContainer == null) {
        break missingId;
      }

      id = R.id.llScope;
      LinearLayout llScope = (LinearLayout) rootView.findViewById(id);
      if (llScope == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rtvContent;
      RadiusTextView rtvContent = (RadiusTextView) rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.stvLocation;
      SuperTextView stvLocation = (SuperTextView) rootView.findViewById(id);
      if (stvLocation == null) {
        break missingId;
      }

      id = R.id.stvName;
      SuperTextView stvName = (SuperTextView) rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stvRegion;
      SuperTextView stvRegion = (SuperTextView) rootView.findViewById(id);
      if (stvRegion == null) {
        break missingId;
      }

      id = R.id.stvSource;
      SuperTextView stvSource = (SuperTextView) rootView.findViewById(id);
      if (stvSource == null) {
        break missingId;
      }

      id = R.id.stvTime;
      SuperTextView stvTime = (SuperTextView) rootView.findViewById(id);
      if (stvTime == null) {
        break missingId;
      }

      id = R.id.tvMsgLevel;
      TextView tvMsgLevel = (TextView) rootView.findViewById(id);
      if (tvMsgLevel == null) {
        break missingId;
      }

      id = R.id.tvMsgType;
      TextView tvMsgType = (TextView) rootView.findViewById(id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tvYJjb;
      TextView tvYJjb = (TextView) rootView.findViewById(id);
      if (tvYJjb == null) {
        break missingId;
      }

      // Runs only when all lookups succeed. The root is cast to LinearLayout here, so a layout
      // whose root has another type fails with ClassCastException.
      return new LayoutApprovalDetailBinding((LinearLayout) rootView, contentTips, ivHideDialog,
          ivStatus, llHandleContainer, llScope, llType, rlContent, rtvContent, stvLocation, stvName,
          stvRegion, stvSource, stvTime, tvMsgLevel, tvMsgType, tvYJjb);
    }
    // getResourceName gives package:type/entry. For example, a missing tvMsgType produces a
    // message ending in ":id/tvMsgType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
