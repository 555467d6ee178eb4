/*
 * Binds the item_znzh_zhdd layout, rooted at a RadiusRelativeLayout, to eleven typed view fields:
 * an ImageView, a LinearLayout, three RadiusTextViews and six TextViews. inflate creates the tree
 * without attaching it, adds it to parent when asked, and passes the root to bind. bind looks the
 * views up one at a time in a fixed order and constructs the binding only when every lookup
 * succeeds. The first missing view stops the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemZnzhZhddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Unlike the child fields, it is obtained by casting
   * the bound view, not by an ID lookup.
   */
  @NonNull
  private final RadiusRelativeLayout rootView;

  @NonNull
  public final ImageView ivAjlx;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTips;

  /**
   * Typed as RadiusTextView, so the view with this ID must be that class or a subclass. Otherwise
   * the assignment in bind fails with ClassCastException; the same holds for tvType and tvXydj.
   */
  @NonNull
  public final RadiusTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadiusTextView tvType;

  @NonNull
  public final RadiusTextView tvXydj;

  private ItemZnzhZhddBinding(@NonNull RadiusRelativeLayout rootView, @NonNull ImageView ivAjlx,
      @NonNull LinearLayout llTitle, @NonNull TextView tvAddress, @NonNull TextView tvDescribe,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelTips, @NonNull RadiusTextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull RadiusTextView tvType,
      @NonNull RadiusTextView tvXydj) {
    this.rootView = rootView;
    this.ivAjlx = ivAjlx;
    this.llTitle = llTitle;
    this.tvAddress = tvAddress;
    this.tvDescribe = tvDescribe;
    this.tvLevel = tvLevel;
    this.tvLevelTips = tvLevelTips;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvXydj = tvXydj;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZnzhZhddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated with no container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZnzhZhddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters here. Attachment follows as a separate addView, which
    // throws if the flag is true but parent is null.
    View root = inflater.inflate(R.layout.item_znzh_zhdd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZnzhZhddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id pointing at the absent
      // view. Lookups run in field order, and only the first absent view is reported.
      id = R.id.iv_ajlx;
      ImageView ivAjlx = rootView.findViewById(id);
      if (ivAjlx == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // Unlike most IDs here, tv_address comes from another library module's R class, as do
      // tv_time, tv_title and tv_type below. The layout must use those same IDs.
      id = com.galsafen.im_middleware.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_tips;
      TextView tvLevelTips = rootView.findViewById(id);
      if (tvLevelTips == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RadiusTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_type;
      RadiusTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_xydj;
      RadiusTextView tvXydj = rootView.findViewById(id);
      if (tvXydj == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast also happens here, after the
      // lookups, so a wrong root type throws ClassCastException at this point.
      return new ItemZnzhZhddBinding((RadiusRelativeLayout) rootView, ivAjlx, llTitle, tvAddress,
          tvDescribe, tvLevel, tvLevelTips, tvStatus, tvTime, tvTitle, tvType, tvXydj);
    }
    // id holds the first ID whose lookup returned null, and getResourceName converts it to a name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
