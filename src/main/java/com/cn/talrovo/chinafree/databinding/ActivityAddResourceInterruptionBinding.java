/*
 * Collects typed references to the views of the activity_add_resource_interruption layout. inflate
 * builds the tree and hands it to bind. bind resolves each id in a fixed order and throws on the
 * first absent one, so a returned binding has all its fields set. Callers read the public final
 * fields directly, and getRoot supplies the view to install as the screen content.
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

public final class ActivityAddResourceInterruptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout has to start
   * with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFssj;

  @NonNull
  public final ImageView ivHgqyct;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLx;

  @NonNull
  public final LinearLayout llLx;

  @NonNull
  public final RadiusEditText retBjczs;

  @NonNull
  public final RadiusEditText retBjrks;

  @NonNull
  public final RadiusEditText retFgmj;

  @NonNull
  public final RadiusTextView retFssj;

  @NonNull
  public final RadiusTextView retHgqyct;

  @NonNull
  public final RadiusEditText retLocation;

  @NonNull
  public final RadiusTextView retLx;

  @NonNull
  public final RadiusEditText retMc;

  @NonNull
  public final RadiusEditText retMs;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddResourceInterruptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFssj, @NonNull ImageView ivHgqyct, @NonNull ImageView ivLocation,
      @NonNull ImageView ivLx, @NonNull LinearLayout llLx, @NonNull RadiusEditText retBjczs,
      @NonNull RadiusEditText retBjrks, @NonNull RadiusEditText retFgmj,
      @NonNull RadiusTextView retFssj, @NonNull RadiusTextView retHgqyct,
      @NonNull RadiusEditText retLocation, @NonNull RadiusTextView retLx,
      @NonNull RadiusEditText retMc, @NonNull RadiusEditText retMs, @NonNull RadiusTextView submit,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFssj = ivFssj;
    this.ivHgqyct = ivHgqyct;
    this.ivLocation = ivLocation;
    this.ivLx = ivLx;
    this.llLx = llLx;
    this.retBjczs = retBjczs;
    this.retBjrks = retBjrks;
    this.retFgmj = retFgmj;
    this.retFssj = retFssj;
    this.retHgqyct = retHgqyct;
    this.retLocation = retLocation;
    this.retLx = retLx;
    this.retMc = retMc;
    this.retMs = retMs;
    this.submit = submit;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied. The three-argument
   * overload avoids that when a container exists.
   */
  @NonNull
  public static ActivityAddResourceInterruptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddResourceInterruptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the new root, while parent still
    // supplies its layout params. Attaching happens below only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_resource_interruption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddResourceInterruptionBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error message.
    int id;
    // The order of these lookups decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.iv_fssj;
      // findViewById's result is cast by this assignment. A view with the id but the wrong class
      // throws ClassCastException instead of breaking out.
      ImageView ivFssj = rootView.findViewById(id);
      if (ivFssj == null) {
        break missingId;
      }

      id = R.id.iv_hgqyct;
      ImageView ivHgqyct = rootView.findViewById(id);
      if (ivHgqyct == null) {
        break missingId;
      }

      // iv_location, title_toolbar and tv_title resolve through com.galsafen.imlibrary.R, while the
      // other ids use the app's R. The layout must use those library ids.
      id = com.galsafen.imlibrary.R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_lx;
      ImageView ivLx = rootView.findViewById(id);
      if (ivLx == null) {
        break missingId;
      }

      id = R.id.ll_lx;
      LinearLayout llLx = rootView.findViewById(id);
      if (llLx == null) {
        break missingId;
      }

      id = R.id.ret_bjczs;
      RadiusEditText retBjczs = rootView.findViewById(id);
      if (retBjczs == null) {
        break missingId;
      }

      id = R.id.ret_bjrks;
      RadiusEditText retBjrks = rootView.findViewById(id);
      if (retBjrks == null) {
        break missingId;
      }

      id = R.id.ret_fgmj;
      RadiusEditText retFgmj = rootView.findViewById(id);
      if (retFgmj == null) {
        break missingId;
      }

      id = R.id.ret_fssj;
      RadiusTextView retFssj = rootView.findViewById(id);
      if (retFssj == null) {
        break missingId;
      }

      id = R.id.ret_hgqyct;
      RadiusTextView retHgqyct = rootView.findViewById(id);
      if (retHgqyct == null) {
        break missingId;
      }

      id = R.id.ret_location;
      RadiusEditText retLocation = rootView.findViewById(id);
      if (retLocation == null) {
        break missingId;
      }

      id = R.id.ret_lx;
      RadiusTextView retLx = rootView.findViewById(id);
      if (retLx == null) {
        break missingId;
      }

      id = R.id.ret_mc;
      RadiusEditText retMc = rootView.findViewById(id);
      if (retMc == null) {
        break missingId;
      }

      id = R.id.ret_ms;
      RadiusEditText retMs = rootView.findViewById(id);
      if (retMs == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all seventeen lookups succeed. The LinearLayout cast comes last, so a
      // root of another class fails here with ClassCastException.
      return new ActivityAddResourceInterruptionBinding((LinearLayout) rootView, ivFssj, ivHgqyct,
          ivLocation, ivLx, llLx, retBjczs, retBjrks, retFgmj, retFssj, retHgqyct, retLocation,
          retLx, retMc, retMs, submit, titleToolbar, tvTitle);
    }
    // Reached only by a break, so id is still the id of the failed lookup. If ret_ms alone is
    // missing, for example, the message carries its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from holding a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
