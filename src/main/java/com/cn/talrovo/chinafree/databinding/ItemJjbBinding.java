/*
 * Binds R.layout.item_jjb into typed fields for seven TextViews under a RadiusRelativeLayout root.
 * inflate builds the tree and passes its root to bind. bind casts the root first and then looks up
 * each text view in field order, throwing with the resource name of the first id not found. The
 * root is held in both the private rootLayout returned by getRoot and the public rootView field,
 * which refer to one object.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.cn.talrovo.chinafree.R;

public final class ItemJjbBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object to the public rootView field as well.
   */
  @NonNull
  private final RadiusRelativeLayout rootLayout;

  @NonNull
  public final RadiusRelativeLayout rootView;

  @NonNull
  public final TextView tvDwName;

  @NonNull
  public final TextView tvFj;

  @NonNull
  public final TextView tvJbr;

  @NonNull
  public final TextView tvJiebr;

  @NonNull
  public final TextView tvJjnr;

  @NonNull
  public final TextView tvZbrq;

  @NonNull
  public final TextView tvZt;

  private ItemJjbBinding(@NonNull RadiusRelativeLayout rootLayout,
      @NonNull RadiusRelativeLayout rootView, @NonNull TextView tvDwName, @NonNull TextView tvFj,
      @NonNull TextView tvJbr, @NonNull TextView tvJiebr, @NonNull TextView tvJjnr,
      @NonNull TextView tvZbrq, @NonNull TextView tvZt) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvDwName = tvDwName;
    this.tvFj = tvFj;
    this.tvJbr = tvJbr;
    this.tvJiebr = tvJiebr;
    this.tvJjnr = tvJjnr;
    this.tvZbrq = tvZbrq;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemJjbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJjbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it.
    // When attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jjb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJjbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootLayout2 is just the cast root, so a root of another type throws ClassCastException
      // before any text view lookup.
      RadiusRelativeLayout rootLayout2 = (RadiusRelativeLayout) rootView;

      id = R.id.tv_dw_name;
      TextView tvDwName = rootView.findViewById(id);
      if (tvDwName == null) {
        break missingId;
      }

      id = R.id.tv_fj;
      TextView tvFj = rootView.findViewById(id);
      if (tvFj == null) {
        break missingId;
      }

      id = R.id.tv_jbr;
      TextView tvJbr = rootView.findViewById(id);
      if (tvJbr == null) {
        break missingId;
      }

      id = R.id.tv_jiebr;
      TextView tvJiebr = rootView.findViewById(id);
      if (tvJiebr == null) {
        break missingId;
      }

      id = R.id.tv_jjnr;
      TextView tvJjnr = rootView.findViewById(id);
      if (tvJjnr == null) {
        break missingId;
      }

      id = R.id.tv_zbrq;
      TextView tvZbrq = rootView.findViewById(id);
      if (tvZbrq == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(id);
      if (tvZt == null) {
        break missingId;
      }

      // The first two arguments fill rootLayout and rootView, and both are the cast root view.
      return new ItemJjbBinding((RadiusRelativeLayout) rootView, rootLayout2, tvDwName, tvFj, tvJbr,
          tvJiebr, tvJjnr, tvZbrq, tvZt);
    }
    // For example, if tv_jjnr is absent, the lookups stop there, and the message names tv_jjnr
    // even if tv_zbrq and tv_zt are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
