/*
 * Binds the _xpopup_location_case_layout views: three RadiusEditText fields (retDz, retJd, retWd)
 * and cancel and submit SuperButtons under a LinearLayout root. inflate builds the tree, and bind
 * looks up all five views in order. bind calls the private constructor only when none is missing.
 * This layout has no title view, and every id resolves through this app's own R class.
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
import com.aries.ui.view.radius.RadiusEditText;
import com.cn.talrovo.chinafree.R;

public final class XpopupLocationCaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusEditText retDz;

  @NonNull
  public final RadiusEditText retJd;

  @NonNull
  public final RadiusEditText retWd;

  @NonNull
  public final SuperButton stvCancel;

  @NonNull
  public final SuperButton stvSubmit;

  private XpopupLocationCaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusEditText retDz, @NonNull RadiusEditText retJd, @NonNull RadiusEditText retWd,
      @NonNull SuperButton stvCancel, @NonNull SuperButton stvSubmit) {
    this.rootView = rootView;
    this.retDz = retDz;
    this.retJd = retJd;
    this.retWd = retWd;
    this.stvCancel = stvCancel;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupLocationCaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupLocationCaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can set layout params on the root. Attaching is done
    // below so the returned view is the root itself.
    View root = inflater.inflate(R.layout._xpopup_location_case_layout, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true; a null parent then fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupLocationCaseLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // The three edit texts are checked before the buttons, so a layout missing both ret_wd and
    // stv_cancel reports ret_wd.
    missingId: {
      id = R.id.ret_dz;
      RadiusEditText retDz = rootView.findViewById(id);
      if (retDz == null) {
        break missingId;
      }

      id = R.id.ret_jd;
      RadiusEditText retJd = rootView.findViewById(id);
      if (retJd == null) {
        break missingId;
      }

      id = R.id.ret_wd;
      RadiusEditText retWd = rootView.findViewById(id);
      if (retWd == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new XpopupLocationCaseLayoutBinding((LinearLayout) rootView, retDz, retJd, retWd,
          stvCancel, stvSubmit);
    }
    // getResourceName turns the failing id into package:id/name form, for example
    // package:id/ret_jd when only ret_jd is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
