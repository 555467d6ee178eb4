/*
 * Holds the views of one item_msg_layout row: its RelativeLayout root plus eight typed children,
 * including a RadiusTextView stored under the name ivIcon. inflate builds the view tree and passes
 * it to bind. bind looks up the children in a fixed order and fails with the first missing id.
 * Unlike most bindings here, one field, rlMsgItem, is not a child at all but the root itself, so
 * two references lead to the same view.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Declared as a RadiusTextView despite its name. The view with id iv_icon must really be that
   * type when it is assigned.
   */
  @NonNull
  public final RadiusTextView ivIcon;

  @NonNull
  public final ImageView ivSz;

  @NonNull
  public final RelativeLayout rlMsg;

  /**
   * Same object that getRoot returns. Both come from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout rlMsgItem;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  private ItemMsgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull RadiusTextView ivIcon, @NonNull ImageView ivSz, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlMsgItem, @NonNull TextView tvBadge, @NonNull TextView tvDate,
      @NonNull TextView tvDescribe, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.ivSz = ivSz;
    this.rlMsg = rlMsg;
    this.rlMsgItem = rlMsgItem;
    this.tvBadge = tvBadge;
    this.tvDate = tvDate;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent layout params. Adding it to a container later is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only. With attachToParent true and a null parent, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves the failing id in place for the
      // message below.
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RadiusTextView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sz;
      ImageView ivSz = rootView.findViewById(id);
      if (ivSz == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      // No lookup is done because this view is the root itself, so id is not changed. The cast
      // comes after rl_msg is found, so a non-RelativeLayout root throws ClassCastException here
      // before tv_badge and the later views are checked.
      RelativeLayout rlMsgItem = (RelativeLayout) rootView;

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the private root and once, already cast, as
      // rlMsgItem.
      return new ItemMsgLayoutBinding((RelativeLayout) rootView, ivHeader, ivIcon, ivSz, rlMsg,
          rlMsgItem, tvBadge, tvDate, tvDescribe, tvName);
    }
    // For example, if tv_date is absent, this yields <package>:id/tv_date and the exception text
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
