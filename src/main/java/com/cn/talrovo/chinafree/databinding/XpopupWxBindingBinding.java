/*
 * Wraps the _xpopup_wx_binding layout so callers reach its three input fields, icons, confirm
 * button and two title texts as typed fields instead of repeated lookups. Both inflate overloads
 * end in bind, which can also be called directly on a root that is already inflated. bind resolves
 * every id and builds the single immutable instance. A missing view stops construction with a
 * NullPointerException naming that resource, so any instance that exists holds all eleven child
 * views.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupWxBindingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final View ivView;

  @NonNull
  public final RadiusTextView rtvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsernameTip;

  /**
   * Private so instances come only from bind, after each view has been checked for null.
   */
  private XpopupWxBindingBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivClose,
      @NonNull ImageView ivName, @NonNull ImageView ivPassword, @NonNull ImageView ivPhone,
      @NonNull View ivView, @NonNull RadiusTextView rtvSure, @NonNull TextView tvTitle,
      @NonNull TextView tvUsernameTip) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivName = ivName;
    this.ivPassword = ivPassword;
    this.ivPhone = ivPhone;
    this.ivView = ivView;
    this.rtvSure = rtvSure;
    this.tvTitle = tvTitle;
    this.tvUsernameTip = tvUsernameTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupWxBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupWxBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by hand below so the view is added once. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout._xpopup_wx_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupWxBindingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // id keeps the last id tried, so after a break it still holds the id of the view that was
    // missing.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_view;
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.rtv_sure;
      RadiusTextView rtvSure = rootView.findViewById(id);
      if (rtvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username_tip;
      TextView tvUsernameTip = rootView.findViewById(id);
      if (tvUsernameTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new XpopupWxBindingBinding((RelativeLayout) rootView, etName, etPassword, etPhone,
          ivClose, ivName, ivPassword, ivPhone, ivView, rtvSure, tvTitle, tvUsernameTip);
    }
    // Reached only through a break. For example, if et_name and tv_title are both absent, lookup
    // stops at et_name, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
