/*
 * Binds the dialog_jq_update_dept_status layout, whose FrameLayout root holds an ImageView and
 * five TextViews. Either inflate overload inflates the layout without attaching it first, then
 * passes the root to bind. bind looks up the six children in field order and throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class DialogJqUpdateDeptStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way in, and it passes only views it has
   * already checked for null.
   */
  private DialogJqUpdateDeptStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView other, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.other = other;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJqUpdateDeptStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attachment, so the
    // root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJqUpdateDeptStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jq_update_dept_status, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    // Inflation itself always uses attachToRoot false, so root is the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJqUpdateDeptStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order sets which id is reported. For example, if both other and tv_report are absent,
    // the break happens at other, so only other is named in the message.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      // tv_confirm, tv_content and tv_title come from com.galsafen.imlibrary.R, while close, other
      // and tv_report come from the app's R. The layout must use each id from the matching set.
      id = com.galsafen.imlibrary.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups pass. A root of another type throws
      // ClassCastException rather than the missing-id error.
      return new DialogJqUpdateDeptStatusBinding((FrameLayout) rootView, close, other, tvConfirm,
          tvContent, tvReport, tvTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
