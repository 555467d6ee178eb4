/*
 * Binds the views of the layout_add_person_view layout to typed fields, so callers reach each
 * widget without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by ID, casts it to its declared widget type and
 * passes them all to the private constructor. bind stops at the first ID it cannot find and
 * throws, so an instance exists only when every field holds a view.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class LayoutAddPersonViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as rvHead, because bind
   * uses the root itself for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBgdh;

  @NonNull
  public final EditText etBh;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTxdx;

  @NonNull
  public final EditText etYddh;

  /**
   * Its ID, like that of tvTitle, comes from the R class of the imported library package rather
   * than from this app's R, so the layout must declare those library IDs.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RadiusTextView rtvSubmit;

  /**
   * Filled without an ID lookup: bind assigns the root view here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rvHead;

  @NonNull
  public final SuperTextView stvBgdh;

  @NonNull
  public final SuperTextView stvBh;

  @NonNull
  public final SuperTextView stvBm;

  @NonNull
  public final SuperTextView stvDept;

  @NonNull
  public final SuperTextView stvGw;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvTxdz;

  @NonNull
  public final SuperTextView stvXb;

  @NonNull
  public final SuperTextView stvYddh;

  @NonNull
  public final SuperTextView stvZt;

  @NonNull
  public final SuperTextView stvZw;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind creates instances, after it has checked every view; the references
   * are stored as given and the fields never change afterwards.
   */
  private LayoutAddPersonViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etBgdh,
      @NonNull EditText etBh, @NonNull EditText etName, @NonNull EditText etTxdx,
      @NonNull EditText etYddh, @NonNull ImageView ivClose, @NonNull RelativeLayout rlTitle,
      @NonNull RadiusTextView rtvSubmit, @NonNull LinearLayout rvHead,
      @NonNull SuperTextView stvBgdh, @NonNull SuperTextView stvBh, @NonNull SuperTextView stvBm,
      @NonNull SuperTextView stvDept, @NonNull SuperTextView stvGw, @NonNull SuperTextView stvName,
      @NonNull SuperTextView stvTxdz, @NonNull SuperTextView stvXb, @NonNull SuperTextView stvYddh,
      @NonNull SuperTextView stvZt, @NonNull SuperTextView stvZw, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBgdh = etBgdh;
    this.etBh = etBh;
    this.etName = etName;
    this.etTxdx = etTxdx;
    this.etYddh = etYddh;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.rtvSubmit = rtvSubmit;
    this.rvHead = rvHead;
    this.stvBgdh = stvBgdh;
    this.stvBh = stvBh;
    this.stvBm = stvBm;
    this.stvDept = stvDept;
    this.stvGw = stvGw;
    this.stvName = stvName;
    this.stvTxdz = stvTxdz;
    this.stvXb = stvXb;
    this.stvYddh = stvYddh;
    this.stvZt = stvZt;
    this.stvZw = stvZw;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static LayoutAddPersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes the root's layout
    // parameters; the attach itself happens through addView below. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_add_person_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAddPersonViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. The checks
    // run in a fixed order, so when several views are missing only the first one in that order is
    // reported.
    missingId: {
      id = R.id.et_bgdh;
      // findViewById searches the root and all its descendants. A view that has this ID but
      // another type throws ClassCastException at the cast instead of giving the missing-view
      // error.
      EditText etBgdh = (EditText) rootView.findViewById(id);
      if (etBgdh == null) {
        break missingId;
      }

      id = R.id.et_bh;
      EditText etBh = (EditText) rootView.findViewById(id);
      if (etBh == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_txdx;
      EditText etTxdx = (EditText) rootView.findViewById(id);
      if (etTxdx == null) {
        break missingId;
      }

      id = R.id.et_yddh;
      EditText etYddh = (EditText) rootView.findViewById(id);
      if (etYddh == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RadiusTextView rtvSubmit = (RadiusTextView) rootView.findViewById(id);
      if (rtvSubmit == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself becomes rvHead, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rvHead = (LinearLayout) rootView;

      id = R.id.stv_bgdh;
      SuperTextView stvBgdh = (SuperTextView) rootView.findViewById(id);
      if (stvBgdh == null) {
        break missingId;
      }

      id = R.id.stv_bh;
      SuperTextView stvBh = (SuperTextView) rootView.findViewById(id);
      if (stvBh == null) {
        break missingId;
      }

      id = R.id.stv_bm;
      SuperTextView stvBm = (SuperTextView) rootView.findViewById(id);
      if (stvBm == null) {
        break missingId;
      }

      id = R.id.stv_dept;
      SuperTextView stvDept = (SuperTextView) rootView.findViewById(id);
      if (stvDept == null) {
        break missingId;
      }

      id = R.id.stv_gw;
      SuperTextView stvGw = (SuperTextView) rootView.findViewById(id);
      if (stvGw == null) {
        break missingId;
      }

      id = R.id.stv_name;
      SuperTextView stvName = (SuperTextView) rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stv_txdz;
      SuperTextView stvTxdz = (SuperTextView) rootView.findViewById(id);
      if (stvTxdz == null) {
        break missingId;
      }

      id = R.id.stv_xb;
      SuperTextView stvXb = (SuperTextView) rootView.findViewById(id);
      if (stvXb == null) {
        break missingId;
      }

      id = R.id.stv_yddh;
      SuperTextView stvYddh = (SuperTextView) rootView.findViewById(id);
      if (stvYddh == null) {
        break missingId;
      }

      id = R.id.stv_zt;
      SuperTextView stvZt = (SuperTextView) rootView.findViewById(id);
      if (stvZt == null) {
        break missingId;
      }

      id = R.id.stv_zw;
      SuperTextView stvZw = (SuperTextView) rootView.findViewById(id);
      if (stvZw == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAddPersonViewBinding((LinearLayout) rootView, etBgdh, etBh, etName, etTxdx,
          etYddh, ivClose, rlTitle, rtvSubmit, rvHead, stvBgdh, stvBh, stvBm, stvDept, stvGw,
          stvName, stvTxdz, stvXb, stvYddh, stvZt, stvZw, tvTitle);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing et_bh gives
    // a message ending in ":id/et_bh", prefixed by the package that defines it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
