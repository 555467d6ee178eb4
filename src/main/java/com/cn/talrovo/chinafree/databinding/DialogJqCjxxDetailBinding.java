/*
 * Binds the dialog_jq_cjxx_detail layout, a LinearLayout root with nine required children, into
 * typed final fields. The inflate overloads produce the tree and hand it to bind. bind finds each
 * child by id from this app's R class, stops at the first missing one, and reports it. If all are
 * found, it passes them to the private constructor. Callers then use the fields, including carList
 * for a list and lxdhGroup as a container, and add getRoot to the screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class DialogJqCjxxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final TextView cdcl;

  @NonNull
  public final TextView cdrs;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView ddgb;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView lxdh;

  /**
   * A LinearLayout nested in the tree, separate from the root; lxdh is bound as its own field, so
   * code can reach either directly.
   */
  @NonNull
  public final LinearLayout lxdhGroup;

  /**
   * Called only from bind, after each view passed its null check.
   */
  private DialogJqCjxxDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carList, @NonNull TextView cdcl, @NonNull TextView cdrs,
      @NonNull ImageView close, @NonNull TextView ddgb, @NonNull TextView deptName,
      @NonNull TextView edit, @NonNull TextView lxdh, @NonNull LinearLayout lxdhGroup) {
    this.rootView = rootView;
    this.carList = carList;
    this.cdcl = cdcl;
    this.cdrs = cdrs;
    this.close = close;
    this.ddgb = ddgb;
    this.deptName = deptName;
    this.edit = edit;
    this.lxdh = lxdh;
    this.lxdhGroup = lxdhGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJqCjxxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJqCjxxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. The parent, if any, supplies layout params, and the
    // branch below attaches explicitly.
    View root = inflater.inflate(R.layout.dialog_jq_cjxx_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJqCjxxDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block knows which view was missing.
    int id;
    // If, say, dept_name is absent, car_list through ddgb have been found, the break leaves id at
    // R.id.dept_name, and edit, lxdh and lxdh_group are not searched.
    missingId: {
      id = R.id.car_list;
      RecyclerView carList = rootView.findViewById(id);
      if (carList == null) {
        break missingId;
      }

      id = R.id.cdcl;
      TextView cdcl = rootView.findViewById(id);
      if (cdcl == null) {
        break missingId;
      }

      id = R.id.cdrs;
      TextView cdrs = rootView.findViewById(id);
      if (cdrs == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ddgb;
      TextView ddgb = rootView.findViewById(id);
      if (ddgb == null) {
        break missingId;
      }

      id = R.id.dept_name;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.lxdh;
      TextView lxdh = rootView.findViewById(id);
      if (lxdh == null) {
        break missingId;
      }

      id = R.id.lxdh_group;
      LinearLayout lxdhGroup = rootView.findViewById(id);
      if (lxdhGroup == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a LinearLayout.
      return new DialogJqCjxxDetailBinding((LinearLayout) rootView, carList, cdcl, cdrs, close,
          ddgb, deptName, edit, lxdh, lxdhGroup);
    }
    // Turns the failing id into its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Ensures no binding is returned with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
