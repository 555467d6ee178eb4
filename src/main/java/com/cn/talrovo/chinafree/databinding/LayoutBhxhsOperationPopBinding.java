/*
 * Gives typed access to the four TextViews of the layout_bhxhs_operation_pop layout under its
 * LinearLayout root. Inflating goes through inflate, which always delegates to bind, and bind
 * checks every child ID before building the instance. The result is either a binding whose five
 * references are all non-null or a NullPointerException naming the missing ID.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class LayoutBhxhsOperationPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvDs;

  @NonNull
  public final TextView tvDx;

  @NonNull
  public final TextView tvSbjhq;

  private LayoutBhxhsOperationPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBs,
      @NonNull TextView tvDs, @NonNull TextView tvDx, @NonNull TextView tvSbjhq) {
    this.rootView = rootView;
    this.tvBs = tvBs;
    this.tvDs = tvDs;
    this.tvDx = tvDx;
    this.tvSbjhq = tvSbjhq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBhxhsOperationPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBhxhsOperationPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the layout root, not the
    // parent. The parent only supplies layout parameters. Attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bhxhs_operation_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBhxhsOperationPopBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. After a break it is therefore the missing
    // view's ID, and the message reports only the first one missing in this order.
    missingId: {
      id = R.id.tv_bs;
      TextView tvBs = rootView.findViewById(id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_ds;
      TextView tvDs = rootView.findViewById(id);
      if (tvDs == null) {
        break missingId;
      }

      id = R.id.tv_dx;
      TextView tvDx = rootView.findViewById(id);
      if (tvDx == null) {
        break missingId;
      }

      id = R.id.tv_sbjhq;
      TextView tvSbjhq = rootView.findViewById(id);
      if (tvSbjhq == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The four TextViews may sit
      // anywhere below it, because findViewById searches the whole subtree.
      return new LayoutBhxhsOperationPopBinding((LinearLayout) rootView, tvBs, tvDs, tvDx, tvSbjhq);
    }
    // The numeric ID is turned into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
