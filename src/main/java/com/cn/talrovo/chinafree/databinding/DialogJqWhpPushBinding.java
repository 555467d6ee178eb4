/*
 * Binds the dialog_jq_whp_push layout, whose LinearLayout root holds two SuperButtons, an
 * ImageView, a RadiusLinearLayout, an EditText, a TextView and a RecyclerView. inflate builds the
 * tree and bind resolves the seven children in field order. bind throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has every field set.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class DialogJqWhpPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton cancel;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RadiusLinearLayout rrlSearch;

  @NonNull
  public final SuperButton stvSubmit;

  /**
   * This field is declared as EditText, so the view with id tv_search must be an EditText or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView whpList;

  /**
   * The constructor is private, and the only caller is bind, after every lookup has returned
   * non-null.
   */
  private DialogJqWhpPushBinding(@NonNull LinearLayout rootView, @NonNull SuperButton cancel,
      @NonNull ImageView ivClear, @NonNull RadiusLinearLayout rrlSearch,
      @NonNull SuperButton stvSubmit, @NonNull EditText tvSearch, @NonNull TextView tvTitle,
      @NonNull RecyclerView whpList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivClear = ivClear;
    this.rrlSearch = rrlSearch;
    this.stvSubmit = stvSubmit;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.whpList = whpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJqWhpPushBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJqWhpPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jq_whp_push, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // inflate is called with attachToRoot false so that root is the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJqWhpPushBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The checks run top to bottom. For example, if rrl_search is missing, cancel and iv_clear
    // pass, id becomes R.id.rrl_search, and the break skips the remaining four lookups.
    missingId: {
      id = R.id.cancel;
      SuperButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rrl_search;
      RadiusLinearLayout rrlSearch = rootView.findViewById(id);
      if (rrlSearch == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      SuperButton stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // tv_title is the one id here taken from com.galsafen.imlibrary.R. The others come from the
      // app's R.
      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.whp_list;
      RecyclerView whpList = rootView.findViewById(id);
      if (whpList == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups pass. A root of another type fails
      // here with ClassCastException.
      return new DialogJqWhpPushBinding((LinearLayout) rootView, cancel, ivClear, rrlSearch,
          stvSubmit, tvSearch, tvTitle, whpList);
    }
    // The message names the last id tried, which is the one whose lookup returned null, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
