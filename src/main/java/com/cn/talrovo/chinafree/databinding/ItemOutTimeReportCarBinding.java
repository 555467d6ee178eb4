/*
 * Binds the item_out_time_report_car layout, whose root is a RadiusLinearLayout, to four TextView
 * fields. inflate builds the tree from the layout and passes it to bind, which looks up
 * tv_content, tv_gdsj, tv_status and tv_title in that order. The first one not found aborts with a
 * NullPointerException naming its resource; otherwise the binding is built around the cast root.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

/**
 * A view binding that could be used with androidx.viewbinding.ViewBinding
 */
public final class ItemOutTimeReportCarBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, which must be a RadiusLinearLayout or
   * the cast there throws ClassCastException.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGdsj;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemOutTimeReportCarBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvGdsj, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGdsj = tvGdsj;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutTimeReportCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ItemOutTimeReportCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_out_time_report_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutTimeReportCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup rather than after, so when a break happens it still holds
    // the id just tried and the error below names the right view.
    missingId: {
      // tv_content and tv_title come from com.galsafen.imlibrary.R, while tv_gdsj and tv_status come
      // from the app's R. The layout has to use exactly these ids.
      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gdsj;
      TextView tvGdsj = rootView.findViewById(id);
      if (tvGdsj == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOutTimeReportCarBinding((RadiusLinearLayout) rootView, tvContent, tvGdsj,
          tvStatus, tvTitle);
    }
    // Only reached by a break; getResourceName renders id as a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
