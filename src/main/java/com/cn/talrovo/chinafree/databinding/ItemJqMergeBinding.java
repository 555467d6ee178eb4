/*
 * Binds R.layout.item_jq_merge, with a LinearLayout root and four TextViews named bjsj, jqdz, jqlx
 * and zjd. inflate creates the tree and passes it to bind. bind looks each id up in that order and
 * either returns the binding or throws a NullPointerException that carries the resource name of
 * the first id not found.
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

public final class ItemJqMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bjsj;

  @NonNull
  public final TextView jqdz;

  @NonNull
  public final TextView jqlx;

  @NonNull
  public final TextView zjd;

  private ItemJqMergeBinding(@NonNull LinearLayout rootView, @NonNull TextView bjsj,
      @NonNull TextView jqdz, @NonNull TextView jqlx, @NonNull TextView zjd) {
    this.rootView = rootView;
    this.bjsj = bjsj;
    this.jqdz = jqdz;
    this.jqlx = jqlx;
    this.zjd = zjd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJqMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJqMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false. Attaching relies on
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jq_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJqMergeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first absent id ends the block, so a layout missing both jqdz and zjd reports only
      // jqdz.
      id = R.id.bjsj;
      TextView bjsj = rootView.findViewById(id);
      if (bjsj == null) {
        break missingId;
      }

      id = R.id.jqdz;
      TextView jqdz = rootView.findViewById(id);
      if (jqdz == null) {
        break missingId;
      }

      id = R.id.jqlx;
      TextView jqlx = rootView.findViewById(id);
      if (jqlx == null) {
        break missingId;
      }

      id = R.id.zjd;
      TextView zjd = rootView.findViewById(id);
      if (zjd == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ItemJqMergeBinding((LinearLayout) rootView, bjsj, jqdz, jqlx, zjd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
