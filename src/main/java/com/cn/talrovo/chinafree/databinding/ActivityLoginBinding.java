/*
 * Inflates the activity_login layout and holds typed references to its root RelativeLayout and
 * fourteen child views, so callers reach the login screen's widgets through final fields instead
 * of repeated lookups. Both inflate overloads end in bind. bind looks up each view by id in a
 * fixed order. It either builds the instance through the private constructor or throws, naming the
 * first id it could not find. The object keeps no state beyond the references captured at
 * construction, so one instance belongs to one inflated view tree.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind fills it by casting the view it
   * receives, so it is the same object passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckRemember;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llRemember;

  @NonNull
  public final SuperTextView stvChange;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final SuperButton tvLogin;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTsjy;

  @NonNull
  public final View vConfig;

  /**
   * Private so that instances come only from bind, which has already checked every child reference
   * for null. The constructor stores the references without checking them again.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckRemember,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivPassword,
      @NonNull ImageView ivPerson, @NonNull ImageView ivWxLogin, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llRemember, @NonNull SuperTextView stvChange, @NonNull TextView tvDept,
      @NonNull SuperButton tvLogin, @NonNull TextView tvStr, @NonNull TextView tvTsjy,
      @NonNull View vConfig) {
    this.rootView = rootView;
    this.ckRemember = ckRemember;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivPassword = ivPassword;
    this.ivPerson = ivPerson;
    this.ivWxLogin = ivWxLogin;
    this.llChange = llChange;
    this.llRemember = llRemember;
    this.stvChange = stvChange;
    this.tvDept = tvDept;
    this.tvLogin = tvLogin;
    this.tvStr = tvStr;
    this.tvTsjy = tvTsjy;
    this.vConfig = vConfig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams for the layout's root,
    // and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. That keeps bind working on the right view. The parent is still passed so the
    // root's LayoutParams can be built from it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view it was looking for.
    // The only normal exit is the return at the end, so the code after the block runs only when a
    // view is missing.
    missingId: {
      id = R.id.ck_remember;
      CheckBox ckRemember = rootView.findViewById(id);
      if (ckRemember == null) {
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

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = rootView.findViewById(id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_remember;
      LinearLayout llRemember = rootView.findViewById(id);
      if (llRemember == null) {
        break missingId;
      }

      id = R.id.stv_change;
      SuperTextView stvChange = rootView.findViewById(id);
      if (stvChange == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_login;
      SuperButton tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_tsjy;
      TextView tvTsjy = rootView.findViewById(id);
      if (tvTsjy == null) {
        break missingId;
      }

      id = R.id.v_config;
      View vConfig = rootView.findViewById(id);
      if (vConfig == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, ckRemember, etPassword, etPhone,
          ivPassword, ivPerson, ivWxLogin, llChange, llRemember, stvChange, tvDept, tvLogin, tvStr,
          tvTsjy, vConfig);
    }
    // Example: if ck_remember and et_password are found but et_phone is not, id still holds
    // R.id.et_phone. The exception message then ends with that id's resource name in
    // package:id/et_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
