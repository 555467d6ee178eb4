/*
 * Gives typed access to the ten views of the activity_add_emergency layout: location and progress
 * rows, two radius edit fields, a submit text, toolbar and titles. The inflate overloads build or
 * reuse the layout and pass its root to bind. bind resolves each view in a fixed order and builds
 * the binding only when every lookup succeeds. If one fails, the block is left early and the
 * failing id is turned into a readable resource name in the thrown exception.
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

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityAddEmergencyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RadiusEditText retLocation;

  @NonNull
  public final RadiusEditText retProgress;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddEmergencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llProgress, @NonNull RadiusEditText retLocation,
      @NonNull RadiusEditText retProgress, @NonNull RadiusTextView submit,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvLocation, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llLocation = llLocation;
    this.llProgress = llProgress;
    this.retLocation = retLocation;
    this.retProgress = retProgress;
    this.submit = submit;
    this.titleToolbar = titleToolbar;
    this.tvLocation = tvLocation;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // returned root to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than parent. That is what lets bind cast it to LinearLayout. Attaching is a separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEmergencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each cast follows a successful lookup, so a view of the wrong class under a matching id
    // throws ClassCastException rather than the missing-view exception.
    missingId: {
      // iv_location, title_toolbar and tv_title resolve through com.galsafen.imlibrary.R, not the
      // app's R. The layout must use those ids for these views.
      id = com.galsafen.imlibrary.R.id.iv_location;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = (LinearLayout) rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = (LinearLayout) rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.retLocation;
      RadiusEditText retLocation = (RadiusEditText) rootView.findViewById(id);
      if (retLocation == null) {
        break missingId;
      }

      id = R.id.retProgress;
      RadiusEditText retProgress = (RadiusEditText) rootView.findViewById(id);
      if (retProgress == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = (RadiusTextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new ActivityAddEmergencyBinding((LinearLayout) rootView, ivLocation, llLocation,
          llProgress, retLocation, retProgress, submit, titleToolbar, tvLocation, tvProgress,
          tvTitle);
    }
    // id holds the last id tried, which is the one whose lookup returned null. For example, with
    // retProgress absent, the message names the retProgress resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
