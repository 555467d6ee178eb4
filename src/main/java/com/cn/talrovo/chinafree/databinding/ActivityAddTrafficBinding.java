/*
 * Binds the activity_add_traffic layout to typed final fields: fourteen child views below a
 * LinearLayout root. Both inflate overloads inflate the layout and pass the tree to bind. bind
 * finds each ID in a fixed order and builds the object only when none is missing; otherwise it
 * throws, naming the first absent ID. getRoot returns that root for the caller to show or attach.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityAddTrafficBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFssj;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RadioButton rbDl;

  /**
   * A RadioGroup, unlike rbDl and rbQl beside it. The binding records no tie between the group and
   * the buttons and tracks no checked state.
   */
  @NonNull
  public final RadioGroup rbLx;

  @NonNull
  public final RadioButton rbQl;

  /**
   * A RadiusTextView rather than an edit field like retLocation, retMc and retMs, so by default it
   * takes no typed keyboard input.
   */
  @NonNull
  public final RadiusTextView retFssj;

  @NonNull
  public final RadiusEditText retLocation;

  @NonNull
  public final RadiusEditText retMc;

  @NonNull
  public final RadiusEditText retMs;

  /**
   * Also a RadiusTextView; the binding sets no click listener on it.
   */
  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind after every argument has passed its null check.
   */
  private ActivityAddTrafficBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFssj,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llLocation, @NonNull RadioButton rbDl,
      @NonNull RadioGroup rbLx, @NonNull RadioButton rbQl, @NonNull RadiusTextView retFssj,
      @NonNull RadiusEditText retLocation, @NonNull RadiusEditText retMc,
      @NonNull RadiusEditText retMs, @NonNull RadiusTextView submit, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFssj = ivFssj;
    this.ivLocation = ivLocation;
    this.llLocation = llLocation;
    this.rbDl = rbDl;
    this.rbLx = rbLx;
    this.rbQl = rbQl;
    this.retFssj = retFssj;
    this.retLocation = retLocation;
    this.retMc = retMc;
    this.retMs = retMs;
    this.submit = submit;
    this.titleToolbar = titleToolbar;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root manually afterwards, so parent has to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTrafficBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and is reported below.
    int id;
    // Each lookup sets id before searching, so on a break id holds the ID that was not found. For
    // example, it holds R.id.rb_lx if the first four views exist and the group does not.
    missingId: {
      id = R.id.iv_fssj;
      ImageView ivFssj = rootView.findViewById(id);
      if (ivFssj == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rb_dl;
      RadioButton rbDl = rootView.findViewById(id);
      if (rbDl == null) {
        break missingId;
      }

      id = R.id.rb_lx;
      RadioGroup rbLx = rootView.findViewById(id);
      if (rbLx == null) {
        break missingId;
      }

      id = R.id.rb_ql;
      RadioButton rbQl = rootView.findViewById(id);
      if (rbQl == null) {
        break missingId;
      }

      id = R.id.ret_fssj;
      RadiusTextView retFssj = rootView.findViewById(id);
      if (retFssj == null) {
        break missingId;
      }

      id = R.id.ret_location;
      RadiusEditText retLocation = rootView.findViewById(id);
      if (retLocation == null) {
        break missingId;
      }

      id = R.id.ret_mc;
      RadiusEditText retMc = rootView.findViewById(id);
      if (retMc == null) {
        break missingId;
      }

      id = R.id.ret_ms;
      RadiusEditText retMs = rootView.findViewById(id);
      if (retMs == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddTrafficBinding((LinearLayout) rootView, ivFssj, ivLocation, llLocation,
          rbDl, rbLx, rbQl, retFssj, retLocation, retMc, retMs, submit, titleToolbar, tvLocation,
          tvTitle);
    }
    // Turns the int ID into its resource name for the message. Because the NullPointerException is
    // thrown, bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
