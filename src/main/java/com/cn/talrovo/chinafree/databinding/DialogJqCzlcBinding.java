/*
 * Binds the dialog_jq_czlc layout: a FrameLayout root holding a close ImageView, a JqlcView and a
 * title TextView. inflate builds the tree and calls bind, which requires all three children and
 * builds the binding through the private constructor. If a child is missing, bind throws a
 * NullPointerException naming it.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.JqlcView;

public final class DialogJqCzlcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Its type is this app's JqlcView, so the view at R.id.jqlc must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final JqlcView jqlc;

  @NonNull
  public final TextView title;

  private DialogJqCzlcBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull JqlcView jqlc, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.jqlc = jqlc;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJqCzlcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJqCzlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A parent, when given, only provides layout params, and addView
    // below attaches if requested.
    View root = inflater.inflate(R.layout.dialog_jq_czlc, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJqCzlcBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For example, if jqlc is missing, id stays at
    // R.id.jqlc and title is not searched.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.jqlc;
      JqlcView jqlc = rootView.findViewById(id);
      if (jqlc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogJqCzlcBinding((FrameLayout) rootView, close, jqlc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id left from the failed step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
