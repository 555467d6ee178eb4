/*
 * Binds the dialog_jq_depts_status layout, a FrameLayout root with three TextViews and one
 * RecyclerView, into typed final fields. The inflate overloads create the tree and delegate to
 * bind. bind checks the four children in order (cl, dz, list, ry) and builds the binding only when
 * all are found. This layout has no close or title view among its bound children.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class DialogJqDeptsStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cl;

  @NonNull
  public final TextView dz;

  /**
   * A RecyclerView here; the lookup's assignment throws ClassCastException if the layout uses
   * another widget for R.id.list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView ry;

  private DialogJqDeptsStatusBinding(@NonNull FrameLayout rootView, @NonNull TextView cl,
      @NonNull TextView dz, @NonNull RecyclerView list, @NonNull TextView ry) {
    this.rootView = rootView;
    this.cl = cl;
    this.dz = dz;
    this.list = list;
    this.ry = ry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJqDeptsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJqDeptsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. The parent only shapes layout params, and the explicit
    // addView does the attach.
    View root = inflater.inflate(R.layout.dialog_jq_depts_status, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJqDeptsStatusBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out with id still set. For example, if list is missing, cl and dz were
    // found and ry is never looked up.
    missingId: {
      id = R.id.cl;
      TextView cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.dz;
      TextView dz = rootView.findViewById(id);
      if (dz == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ry;
      TextView ry = rootView.findViewById(id);
      if (ry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogJqDeptsStatusBinding((FrameLayout) rootView, cl, dz, list, ry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Guarantees a returned binding has all four views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
