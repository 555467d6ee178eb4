/*
 * Wraps the password screen's view tree: inflate builds it from R.layout.activity_password and
 * hands the root to bind, which looks up ten required child views by id and stores them in final
 * fields. bind can also be used on a tree inflated elsewhere, provided its root is a LinearLayout
 * that contains every id. If any id is absent, no binding is built and a NullPointerException
 * names the first missing one. Callers then read the public fields and use getRoot as the content
 * view.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.cn.talrovo.chinafree.R;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the view it was given, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final View passwordView1;

  @NonNull
  public final View passwordView2;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPasswordqd;

  @NonNull
  public final SuperButton tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfirm,
      @NonNull EditText etNew, @NonNull EditText etOld, @NonNull LinearLayout passwordLayout,
      @NonNull View passwordView1, @NonNull View passwordView2, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvPasswordqd, @NonNull SuperButton tvSubmit) {
    this.rootView = rootView;
    this.etConfirm = etConfirm;
    this.etNew = etNew;
    this.etOld = etOld;
    this.passwordLayout = passwordLayout;
    this.passwordView1 = passwordView1;
    this.passwordView2 = passwordView2;
    this.titleToolbar = titleToolbar;
    this.tvCancel = tvCancel;
    this.tvPasswordqd = tvPasswordqd;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate with attach set to false, so the root gets layout
   * params from the parent but is not added to it; addView then attaches it only when asked.
   * Passing true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the ids may sit at any depth in the
   * tree.
   */
  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Ids are checked in field order and id always holds the current lookup, so the first
      // missing one is reported: with et_new and et_old both absent, the message names et_new.
      id = R.id.et_confirm;
      EditText etConfirm = rootView.findViewById(id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_new;
      EditText etNew = rootView.findViewById(id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_old;
      EditText etOld = rootView.findViewById(id);
      if (etOld == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_view_1;
      View passwordView1 = rootView.findViewById(id);
      if (passwordView1 == null) {
        break missingId;
      }

      id = R.id.password_view_2;
      View passwordView2 = rootView.findViewById(id);
      if (passwordView2 == null) {
        break missingId;
      }

      // This id and tv_cancel come from the com.galsafen.imlibrary R class, so renaming them there
      // breaks the lookup here.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_passwordqd;
      TextView tvPasswordqd = rootView.findViewById(id);
      if (tvPasswordqd == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      SuperButton tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityPasswordBinding((LinearLayout) rootView, etConfirm, etNew, etOld,
          passwordLayout, passwordView1, passwordView2, titleToolbar, tvCancel, tvPasswordqd,
          tvSubmit);
    }
    // Reached only through break. getResourceName turns the numeric id into its package:type/name
    // form for the message, and throws Resources.NotFoundException if the number is not a
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
