/*
 * Binds the beizhu popup layout, rooted in a LinearLayout, to an EditLayout and two buttons.
 * inflate creates the view tree and bind looks up the three children in order. bind returns an
 * instance only when all three are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.EditLayout;

public final class XpopupBeizhuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditLayout etRemarks;

  @NonNull
  public final SuperButton stvCancel;

  @NonNull
  public final SuperButton stvSubmit;

  /**
   * Only bind calls this, after checking that each child is non-null.
   */
  private XpopupBeizhuLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditLayout etRemarks,
      @NonNull SuperButton stvCancel, @NonNull SuperButton stvSubmit) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.stvCancel = stvCancel;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBeizhuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBeizhuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the addView below; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout._xpopup_beizhu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBeizhuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.et_remarks;
      // The view found under et_remarks is assigned to an EditLayout. A different view class there
      // throws ClassCastException at this assignment.
      EditLayout etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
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

      // The cast requires the root itself to be a LinearLayout.
      return new XpopupBeizhuLayoutBinding((LinearLayout) rootView, etRemarks, stvCancel, stvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
