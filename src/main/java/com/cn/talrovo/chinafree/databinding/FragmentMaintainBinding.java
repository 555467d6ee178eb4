/*
 * Binds the fragment_maintain layout, giving typed access to a toolbar, the ivAppSwitch and ivScan
 * icons, the llContainer layout and two text views. inflate builds the view tree from the layout,
 * and bind checks each required child in turn. An instance therefore exists only when the layout
 * contains all six. The title toolbar id is resolved from the imlibrary R class, so this layout
 * must use that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class FragmentMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppSwitch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvMe;

  private FragmentMaintainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppSwitch,
      @NonNull ImageView ivScan, @NonNull LinearLayout llContainer,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvDept, @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.ivAppSwitch = ivAppSwitch;
    this.ivScan = ivScan;
    this.llContainer = llContainer;
    this.titleToolbar = titleToolbar;
    this.tvDept = tvDept;
    this.tvMe = tvMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached. Callers that later add getRoot to a container are responsible for
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maintain, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_app_switch;
      ImageView ivAppSwitch = rootView.findViewById(id);
      if (ivAppSwitch == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // findViewById is generic. If the element with this id is not an androidx Toolbar, the
      // assignment throws ClassCastException instead of reaching the null check.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      return new FragmentMaintainBinding((LinearLayout) rootView, ivAppSwitch, ivScan, llContainer,
          titleToolbar, tvDept, tvMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
