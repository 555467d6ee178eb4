/*
 * Wraps one inflated item_management_zb row and exposes its nine TextView children as typed final
 * fields. inflate builds the tree and delegates to bind. bind resolves each child by id, in the
 * order of the fields, and builds the instance only after every lookup succeeds; the first missing
 * id becomes a NullPointerException carrying its resource name. Nothing else is stored, so the
 * binding lives exactly as long as the root it wraps.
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

/**
 * Typed references into R.layout.item_management_zb.
 */
@SuppressWarnings("all")
public final class ItemManagementZbBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout because bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qclx;

  @NonNull
  public final TextView sczb;

  @NonNull
  public final TextView xgjbxx;

  @NonNull
  public final TextView zbcl;

  @NonNull
  public final TextView zbdm;

  @NonNull
  public final TextView zblx;

  @NonNull
  public final TextView zbsl;

  @NonNull
  public final TextView zbwh;

  @NonNull
  public final TextView zbzt;

  private ItemManagementZbBinding(@NonNull LinearLayout rootView, @NonNull TextView qclx,
      @NonNull TextView sczb, @NonNull TextView xgjbxx, @NonNull TextView zbcl,
      @NonNull TextView zbdm, @NonNull TextView zblx, @NonNull TextView zbsl,
      @NonNull TextView zbwh, @NonNull TextView zbzt) {
    this.rootView = rootView;
    this.qclx = qclx;
    this.sczb = sczb;
    this.xgjbxx = xgjbxx;
    this.zbcl = zbcl;
    this.zbdm = zbdm;
    this.zblx = zblx;
    this.zbsl = zbsl;
    this.zbwh = zbwh;
    this.zbzt = zbzt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the value handed to bind is the row itself. With a parent
    // supplied, its layout params still apply, and the row is added to it afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_management_zb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementZbBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when break jumps past the constructor it still
    // names the view that failed. For example, if zbcl is the first null, the message reports zbcl
    // even when later views are also missing.
    missingId: {
      id = R.id.qclx;
      TextView qclx = rootView.findViewById(id);
      if (qclx == null) {
        break missingId;
      }

      id = R.id.sczb;
      TextView sczb = rootView.findViewById(id);
      if (sczb == null) {
        break missingId;
      }

      id = R.id.xgjbxx;
      TextView xgjbxx = rootView.findViewById(id);
      if (xgjbxx == null) {
        break missingId;
      }

      id = R.id.zbcl;
      TextView zbcl = rootView.findViewById(id);
      if (zbcl == null) {
        break missingId;
      }

      id = R.id.zbdm;
      TextView zbdm = rootView.findViewById(id);
      if (zbdm == null) {
        break missingId;
      }

      id = R.id.zblx;
      TextView zblx = rootView.findViewById(id);
      if (zblx == null) {
        break missingId;
      }

      id = R.id.zbsl;
      TextView zbsl = rootView.findViewById(id);
      if (zbsl == null) {
        break missingId;
      }

      id = R.id.zbwh;
      TextView zbwh = rootView.findViewById(id);
      if (zbwh == null) {
        break missingId;
      }

      id = R.id.zbzt;
      TextView zbzt = rootView.findViewById(id);
      if (zbzt == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast fails with
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemManagementZbBinding((LinearLayout) rootView, qclx, sczb, xgjbxx, zbcl, zbdm,
          zblx, zbsl, zbwh, zbzt);
    }
    // The readable resource name, not the raw int, goes into the message so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
