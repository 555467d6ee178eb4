/*
 * Holds typed references to the views of the _xpopup_group_chat_zdysz_layout layout: a head image,
 * a RadiusEditText, cancel and submit SuperButtons and a title. inflate builds the view tree and
 * hands its root to bind. bind resolves each view in field order and constructs the binding only
 * after all five are found. getRoot returns the LinearLayout root so the caller can place it in a
 * popup or other container.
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

import com.allen.library.SuperButton;
import com.aries.ui.view.radius.RadiusEditText;
import com.cn.talrovo.chinafree.R;

public final class XpopupGroupChatZdyszLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadiusEditText retName;

  @NonNull
  public final SuperButton stvCancel;

  @NonNull
  public final SuperButton stvSubmit;

  @NonNull
  public final TextView tvTitle;

  private XpopupGroupChatZdyszLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull RadiusEditText retName, @NonNull SuperButton stvCancel,
      @NonNull SuperButton stvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.retName = retName;
    this.stvCancel = stvCancel;
    this.stvSubmit = stvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGroupChatZdyszLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGroupChatZdyszLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater derive layout params from the parent while still
    // returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout._xpopup_group_chat_zdysz_layout, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and then a null parent fails on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGroupChatZdyszLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // naming the view just searched. Reaching the return means no lookup came back null.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ret_name;
      RadiusEditText retName = rootView.findViewById(id);
      if (retName == null) {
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

      // Only the title id is taken from the library module's R class; the other four come from
      // this app's R.
      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the root of this layout, or the cast throws
      // ClassCastException.
      return new XpopupGroupChatZdyszLayoutBinding((LinearLayout) rootView, ivHead, retName,
          stvCancel, stvSubmit, tvTitle);
    }
    // Example: if stv_submit is absent, the three earlier lookups succeed and id stays
    // R.id.stv_submit. The exception message then ends with that id's package:id/stv_submit name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
