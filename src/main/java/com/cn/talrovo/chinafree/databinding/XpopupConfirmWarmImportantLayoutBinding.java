/*
 * Wraps the important-warning confirm popup: a FrameLayout holding a title, an info text and
 * cancel and confirm buttons. inflate builds the _xpopup_confirm_warm_important_layout tree, and
 * bind finds the four children by id in order, throwing on the first that is absent. Callers then
 * reach the views through the public fields.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupConfirmWarmImportantLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final RadiusTextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has been checked non-null.
   */
  private XpopupConfirmWarmImportantLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView tvCancel, @NonNull RadiusTextView tvConfirm, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupConfirmWarmImportantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupConfirmWarmImportantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true the view is attached by
    // hand below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout._xpopup_confirm_warm_important_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupConfirmWarmImportantLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides what is reported: with tv_cancel and tv_info both absent, the
      // message names only tv_cancel.
      id = R.id.tv_cancel;
      RadiusTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RadiusTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Unlike the snake_case ids above, this is the camelCase tvTitle id from
      // com.galsafen.imlibrary.R; a layout using tv_title would fail here.
      id = com.galsafen.imlibrary.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new XpopupConfirmWarmImportantLayoutBinding((FrameLayout) rootView, tvCancel,
          tvConfirm, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
