/*
 * Binds the item_traffic_info layout, a RadiusLinearLayout root with eight required TextViews.
 * inflate builds the tree and passes it to bind, which casts the root first and then looks up each
 * id in field order. The first missing id stops the lookups and is thrown as a
 * NullPointerException naming that resource. When all are found, the root is stored both as the
 * private backing field and as the public rootView field.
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
public final class ItemTrafficInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view as the public rootView field.
   */
  @NonNull
  private final RadiusLinearLayout rootView_;

  /**
   * Public handle on the root, so callers can reach it as a field as well as through getRoot.
   */
  @NonNull
  public final RadiusLinearLayout rootView;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTrans;

  /**
   * Takes the root twice; the constructor is private and bind passes the same cast view for both,
   * so rootView_ and rootView always match.
   */
  private ItemTrafficInfoBinding(@NonNull RadiusLinearLayout rootView_,
      @NonNull RadiusLinearLayout rootView, @NonNull TextView tvEndName,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartName, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleName, @NonNull TextView tvTitlePrice,
      @NonNull TextView tvTrans) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvEndName = tvEndName;
    this.tvEndTime = tvEndTime;
    this.tvStartName = tvStartName;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTrafficInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the view is added by hand after inflating with
   * attach false.
   */
  @NonNull
  public static ItemTrafficInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_traffic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a RadiusLinearLayout throws
      // ClassCastException even when all eight ids exist.
      RadiusLinearLayout rootView_ = (RadiusLinearLayout) rootView;

      // Lookups run in the order below; for example, if both tv_start_time and tv_trans are
      // missing, only tv_start_time is reported, since it is checked first.
      id = R.id.tv_end_name;
      TextView tvEndName = rootView.findViewById(id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_name;
      TextView tvStartName = rootView.findViewById(id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Only tv_title is taken from com.galsafen.imlibrary.R. The other seven ids belong to the app's
      // own R.
      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      TextView tvTitlePrice = rootView.findViewById(id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = rootView.findViewById(id);
      if (tvTrans == null) {
        break missingId;
      }

      // Reached only when all eight TextViews were found.
      return new ItemTrafficInfoBinding((RadiusLinearLayout) rootView, rootView_, tvEndName,
          tvEndTime, tvStartName, tvStartTime, tvTitle, tvTitleName, tvTitlePrice, tvTrans);
    }
    // getResourceName turns the failing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
