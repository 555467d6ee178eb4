/*
 * Binds the dialog_jq_lc layout, a FrameLayout with a close ImageView and a RecyclerView, into two
 * final fields. inflate creates the tree and calls bind, which requires both children. If either
 * is missing, bind throws a NullPointerException naming it; otherwise it constructs the binding.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class DialogJqLcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView list;

  private DialogJqLcBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.close = close;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJqLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJqLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if any, only provides layout params, and the branch
    // below attaches.
    View root = inflater.inflate(R.layout.dialog_jq_lc, parent, false);
    // addView throws a NullPointerException if this is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJqLcBinding bind(@NonNull View rootView) {
    int id;
    // If close is missing, list is never searched and the message names R.id.close.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new DialogJqLcBinding((FrameLayout) rootView, close, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failed id by its resource name instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
