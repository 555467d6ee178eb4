/*
 * Binds the views of R.layout.item_examine_approve_new into one object whose fields are typed and
 * non-null. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required id in a fixed order and either returns a filled binding or throws, naming the
 * first id it could not find. The root is stored twice, as the private rootLayout that getRoot
 * returns and as the public rootView field, and both hold the same object.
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

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemExamineApproveNewBinding implements ViewBinding {
  @NonNull
  private final RadiusRelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llMc;

  @NonNull
  public final LinearLayout llSp;

  /**
   * Holds the same object as rootLayout and getRoot(), because bind casts the one root view and
   * passes it for both constructor slots.
   */
  @NonNull
  public final RadiusRelativeLayout rootView;

  @NonNull
  public final RadiusTextView rtvJj;

  @NonNull
  public final RadiusTextView rtvTy;

  @NonNull
  public final TextView tvMc;

  @NonNull
  public final TextView tvSpnr;

  @NonNull
  public final TextView tvSqnr;

  @NonNull
  public final TextView tvZt;

  private ItemExamineApproveNewBinding(@NonNull RadiusRelativeLayout rootLayout,
      @NonNull LinearLayout llMc, @NonNull LinearLayout llSp,
      @NonNull RadiusRelativeLayout rootView, @NonNull RadiusTextView rtvJj,
      @NonNull RadiusTextView rtvTy, @NonNull TextView tvMc, @NonNull TextView tvSpnr,
      @NonNull TextView tvSqnr, @NonNull TextView tvZt) {
    this.rootLayout = rootLayout;
    this.llMc = llMc;
    this.llSp = llSp;
    this.rootView = rootView;
    this.rtvJj = rtvJj;
    this.rtvTy = rtvTy;
    this.tvMc = tvMc;
    this.tvSpnr = tvSpnr;
    this.tvSqnr = tvSqnr;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemExamineApproveNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineApproveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot stays false. Attaching happens through addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_examine_approve_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineApproveNewBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup. After a break, it therefore names the view that
    // was missing, and control falls through to the throw after the labeled block.
    int id;
    missingId: {
      id = R.id.ll_mc;
      LinearLayout llMc = rootView.findViewById(id);
      if (llMc == null) {
        break missingId;
      }

      id = R.id.ll_sp;
      LinearLayout llSp = rootView.findViewById(id);
      if (llSp == null) {
        break missingId;
      }

      // This cast comes after the first two lookups. A root that is not a RadiusRelativeLayout
      // throws ClassCastException here, but only after ll_mc and ll_sp were found.
      RadiusRelativeLayout rootLayout = (RadiusRelativeLayout) rootView;

      id = R.id.rtv_jj;
      RadiusTextView rtvJj = rootView.findViewById(id);
      if (rtvJj == null) {
        break missingId;
      }

      id = R.id.rtv_ty;
      RadiusTextView rtvTy = rootView.findViewById(id);
      if (rtvTy == null) {
        break missingId;
      }

      id = R.id.tv_mc;
      TextView tvMc = rootView.findViewById(id);
      if (tvMc == null) {
        break missingId;
      }

      id = R.id.tv_spnr;
      TextView tvSpnr = rootView.findViewById(id);
      if (tvSpnr == null) {
        break missingId;
      }

      id = R.id.tv_sqnr;
      TextView tvSqnr = rootView.findViewById(id);
      if (tvSqnr == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(id);
      if (tvZt == null) {
        break missingId;
      }

      return new ItemExamineApproveNewBinding((RadiusRelativeLayout) rootView, llMc, llSp,
          rootLayout, rtvJj, rtvTy, tvMc, tvSpnr, tvSqnr, tvZt);
    }
    // For example, if only tv_spnr is absent, id equals R.id.tv_spnr at the break, and the message
    // carries its full resource name from Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
