/*
 * Binds the item_summary_on_duty_report layout, whose root is a RadiusLinearLayout holding
 * ll_content, tv_content and tv_title. inflate builds the tree, and bind looks up ll_content,
 * casts the root, then looks up the two text views. The first missing id ends in a
 * NullPointerException naming it. The root is exposed twice: through getRoot and through the
 * public rootView field.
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

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

/**
 * A view binding that could be used with androidx.viewbinding.ViewBinding
 */
public final class ItemSummaryOnDutyReportBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final RadiusLinearLayout rootView_;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Public alias of the root, filled from the local rootView_ cast in bind, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RadiusLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemSummaryOnDutyReportBinding(@NonNull RadiusLinearLayout rootView_,
      @NonNull LinearLayout llContent, @NonNull RadiusLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.llContent = llContent;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSummaryOnDutyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ItemSummaryOnDutyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_summary_on_duty_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryOnDutyReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Cast after the ll_content lookup: a missing ll_content is reported before a root of the
      // wrong type raises ClassCastException.
      RadiusLinearLayout rootView_ = (RadiusLinearLayout) rootView;

      // tv_content and tv_title resolve from com.galsafen.imlibrary.R, while ll_content is the app's
      // own id.
      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root argument and rootView_ are the same view cast twice; the constructor stores one
      // as the private root and the other as the public field.
      return new ItemSummaryOnDutyReportBinding((RadiusLinearLayout) rootView, llContent, rootView_,
          tvContent, tvTitle);
    }
    // Only reached by a break; id names the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
