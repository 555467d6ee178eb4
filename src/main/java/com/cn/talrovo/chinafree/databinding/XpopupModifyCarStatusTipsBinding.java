/*
 * Wraps the car-status tips popup layout: a LinearLayout with three RadiusTextViews for the tip
 * text, ok and cancel. inflate builds _xpopup_modify_car_status_tips, and bind looks up the three
 * views by id, throwing on the first one that is absent.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupModifyCarStatusTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView rtvCancel;

  @NonNull
  public final RadiusTextView rtvOk;

  @NonNull
  public final RadiusTextView rtvTips;

  /**
   * Private; instances come only from bind, with all three views present.
   */
  private XpopupModifyCarStatusTipsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView rtvCancel, @NonNull RadiusTextView rtvOk,
      @NonNull RadiusTextView rtvTips) {
    this.rootView = rootView;
    this.rtvCancel = rtvCancel;
    this.rtvOk = rtvOk;
    this.rtvTips = rtvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupModifyCarStatusTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupModifyCarStatusTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout._xpopup_modify_car_status_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupModifyCarStatusTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order cancel, ok, tips; if both rtv_ok and rtv_tips are absent, only rtv_ok
      // is reported.
      id = R.id.rtv_cancel;
      RadiusTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_ok;
      RadiusTextView rtvOk = rootView.findViewById(id);
      if (rtvOk == null) {
        break missingId;
      }

      id = R.id.rtv_tips;
      RadiusTextView rtvTips = rootView.findViewById(id);
      if (rtvTips == null) {
        break missingId;
      }

      // Casts the root last, so a root that is not a LinearLayout throws ClassCastException after
      // all three lookups pass.
      return new XpopupModifyCarStatusTipsBinding((LinearLayout) rootView, rtvCancel, rtvOk,
          rtvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
