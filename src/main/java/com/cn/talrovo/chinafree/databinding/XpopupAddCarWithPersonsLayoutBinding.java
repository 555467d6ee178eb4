/*
 * Binds the add-car-with-persons popup layout to typed fields: an image, an edit field, a text
 * view, a relative layout and two buttons, so callers need no lookups of their own. Both inflate
 * overloads pass the inflated tree to bind. bind finds each required child by id in a fixed order
 * and builds the instance through the private constructor. Every public field is therefore
 * non-null once an instance exists. If a child is missing, bind throws a NullPointerException that
 * names the first absent id.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupAddCarWithPersonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDbld;

  @NonNull
  public final RadiusEditText retCdrs;

  @NonNull
  public final RadiusTextView retDbld;

  @NonNull
  public final RelativeLayout rlDbld;

  @NonNull
  public final SuperButton stvCancel;

  @NonNull
  public final SuperButton stvSubmit;

  /**
   * Only bind calls this, and it does so after checking every argument for null, so the fields
   * never hold null.
   */
  private XpopupAddCarWithPersonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDbld, @NonNull RadiusEditText retCdrs, @NonNull RadiusTextView retDbld,
      @NonNull RelativeLayout rlDbld, @NonNull SuperButton stvCancel,
      @NonNull SuperButton stvSubmit) {
    this.rootView = rootView;
    this.ivDbld = ivDbld;
    this.retCdrs = retCdrs;
    this.retDbld = retDbld;
    this.rlDbld = rlDbld;
    this.stvCancel = stvCancel;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAddCarWithPersonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAddCarWithPersonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. Attaching happens separately below, so the returned root is the
    // same view either way. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout._xpopup_add_car_with_persons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAddCarWithPersonsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if ret_cdrs is absent while iv_dbld is found, the message is "Missing required view
    // with ID: " followed by a name of the form package:id/ret_cdrs.
    missingId: {
      id = R.id.iv_dbld;
      ImageView ivDbld = rootView.findViewById(id);
      if (ivDbld == null) {
        break missingId;
      }

      id = R.id.ret_cdrs;
      RadiusEditText retCdrs = rootView.findViewById(id);
      if (retCdrs == null) {
        break missingId;
      }

      id = R.id.ret_dbld;
      RadiusTextView retDbld = rootView.findViewById(id);
      if (retDbld == null) {
        break missingId;
      }

      id = R.id.rl_dbld;
      RelativeLayout rlDbld = rootView.findViewById(id);
      if (rlDbld == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      SuperButton stvCancel = rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      SuperButton stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new XpopupAddCarWithPersonsLayoutBinding((LinearLayout) rootView, ivDbld, retCdrs,
          retDbld, rlDbld, stvCancel, stvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
