/*
 * Binds the views of the layout_add_zddw_view layout to typed public fields, which pair EditText
 * inputs with SuperTextView rows, plus a submit button and a title. Callers get an instance either
 * from inflate, which builds the tree and then binds it, or from bind on a tree they already have.
 * bind resolves every child by ID in a fixed sequence, casting each to its field type. The first
 * lookup that fails ends binding with an exception, so a returned binding never holds a null
 * field.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class LayoutAddZddwViewBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and rvHead refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These EditText fields and the SuperTextView fields below are final and set once by the
   * constructor, so they keep pointing at the views found when bind ran.
   */
  @NonNull
  public final EditText etDlwz;

  @NonNull
  public final EditText etDwdh;

  @NonNull
  public final EditText etDwjj;

  @NonNull
  public final EditText etDwmc;

  @NonNull
  public final EditText etDwpyjc;

  @NonNull
  public final EditText etFr;

  @NonNull
  public final EditText etFrdbdh;

  @NonNull
  public final EditText etFrsfz;

  @NonNull
  public final EditText etGisX;

  @NonNull
  public final EditText etGisY;

  @NonNull
  public final EditText etYurl;

  @NonNull
  public final RadiusTextView rtvSubmit;

  /**
   * Not a separate child: bind fills it with the root view, so it is just a second handle on
   * rootView.
   */
  @NonNull
  public final LinearLayout rvHead;

  @NonNull
  public final SuperTextView stvCslx;

  @NonNull
  public final SuperTextView stvDept;

  @NonNull
  public final SuperTextView stvDlwz;

  @NonNull
  public final SuperTextView stvDwdh;

  @NonNull
  public final SuperTextView stvDwjj;

  @NonNull
  public final SuperTextView stvDwmc;

  @NonNull
  public final SuperTextView stvDwpyjc;

  @NonNull
  public final SuperTextView stvFr;

  @NonNull
  public final SuperTextView stvFrdbdh;

  @NonNull
  public final SuperTextView stvFrsfz;

  @NonNull
  public final SuperTextView stvGisX;

  @NonNull
  public final SuperTextView stvGisY;

  @NonNull
  public final SuperTextView stvXzqh;

  @NonNull
  public final SuperTextView stvYurl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which passes a non-null view for every parameter after its
   * checks; the constructor copies the references without checking them again.
   */
  private LayoutAddZddwViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etDlwz,
      @NonNull EditText etDwdh, @NonNull EditText etDwjj, @NonNull EditText etDwmc,
      @NonNull EditText etDwpyjc, @NonNull EditText etFr, @NonNull EditText etFrdbdh,
      @NonNull EditText etFrsfz, @NonNull EditText etGisX, @NonNull EditText etGisY,
      @NonNull EditText etYurl, @NonNull RadiusTextView rtvSubmit, @NonNull LinearLayout rvHead,
      @NonNull SuperTextView stvCslx, @NonNull SuperTextView stvDept, @NonNull SuperTextView stvDlwz,
      @NonNull SuperTextView stvDwdh, @NonNull SuperTextView stvDwjj, @NonNull SuperTextView stvDwmc,
      @NonNull SuperTextView stvDwpyjc, @NonNull SuperTextView stvFr,
      @NonNull SuperTextView stvFrdbdh, @NonNull SuperTextView stvFrsfz,
      @NonNull SuperTextView stvGisX, @NonNull SuperTextView stvGisY, @NonNull SuperTextView stvXzqh,
      @NonNull SuperTextView stvYurl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDlwz = etDlwz;
    this.etDwdh = etDwdh;
    this.etDwjj = etDwjj;
    this.etDwmc = etDwmc;
    this.etDwpyjc = etDwpyjc;
    this.etFr = etFr;
    this.etFrdbdh = etFrdbdh;
    this.etFrsfz = etFrsfz;
    this.etGisX = etGisX;
    this.etGisY = etGisY;
    this.etYurl = etYurl;
    this.rtvSubmit = rtvSubmit;
    this.rvHead = rvHead;
    this.stvCslx = stvCslx;
    this.stvDept = stvDept;
    this.stvDlwz = stvDlwz;
    this.stvDwdh = stvDwdh;
    this.stvDwjj = stvDwjj;
    this.stvDwmc = stvDwmc;
    this.stvDwpyjc = stvDwpyjc;
    this.stvFr = stvFr;
    this.stvFrdbdh = stvFrdbdh;
    this.stvFrsfz = stvFrsfz;
    this.stvGisX = stvGisX;
    this.stvGisY = stvGisY;
    this.stvXzqh = stvXzqh;
    this.stvYurl = stvYurl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root's own layout
   * parameters from the XML are not applied.
   */
  @NonNull
  public static LayoutAddZddwViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddZddwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToRoot false lets the inflater build layout parameters for the
    // parent type without adding the view. The addView below then attaches it only when asked, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_zddw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view exception leaves the inflated root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAddZddwViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path after the block can report which ID was not
    // found.
    int id;
    // The labeled block gives a single exit for every failed lookup: break skips the constructor
    // call and falls through to the throw.
    missingId: {
      id = R.id.et_dlwz;
      // findViewById searches the root and its whole subtree. The result is null when no view has
      // the ID; if the view exists with another type, the cast throws ClassCastException before
      // the null check.
      EditText etDlwz = (EditText) rootView.findViewById(id);
      if (etDlwz == null) {
        break missingId;
      }

      id = R.id.et_dwdh;
      EditText etDwdh = (EditText) rootView.findViewById(id);
      if (etDwdh == null) {
        break missingId;
      }

      id = R.id.et_dwjj;
      EditText etDwjj = (EditText) rootView.findViewById(id);
      if (etDwjj == null) {
        break missingId;
      }

      id = R.id.et_dwmc;
      EditText etDwmc = (EditText) rootView.findViewById(id);
      if (etDwmc == null) {
        break missingId;
      }

      id = R.id.et_dwpyjc;
      EditText etDwpyjc = (EditText) rootView.findViewById(id);
      if (etDwpyjc == null) {
        break missingId;
      }

      id = R.id.et_fr;
      EditText etFr = (EditText) rootView.findViewById(id);
      if (etFr == null) {
        break missingId;
      }

      id = R.id.et_frdbdh;
      EditText etFrdbdh = (EditText) rootView.findViewById(id);
      if (etFrdbdh == null) {
        break missingId;
      }

      id = R.id.et_frsfz;
      EditText etFrsfz = (EditText) rootView.findViewById(id);
      if (etFrsfz == null) {
        break missingId;
      }

      id = R.id.et_gis_x;
      EditText etGisX = (EditText) rootView.findViewById(id);
      if (etGisX == null) {
        break missingId;
      }

      id = R.id.et_gis_y;
      EditText etGisY = (EditText) rootView.findViewById(id);
      if (etGisY == null) {
        break missingId;
      }

      id = R.id.et_yurl;
      EditText etYurl = (EditText) rootView.findViewById(id);
      if (etYurl == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RadiusTextView rtvSubmit = (RadiusTextView) rootView.findViewById(id);
      if (rtvSubmit == null) {
        break missingId;
      }

      // Takes the root itself, not a looked-up child; no null check is needed because rootView is
      // the argument. The cast fails with ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout rvHead = (LinearLayout) rootView;

      id = R.id.stv_cslx;
      SuperTextView stvCslx = (SuperTextView) rootView.findViewById(id);
      if (stvCslx == null) {
        break missingId;
      }

      id = R.id.stv_dept;
      SuperTextView stvDept = (SuperTextView) rootView.findViewById(id);
      if (stvDept == null) {
        break missingId;
      }

      id = R.id.stv_dlwz;
      SuperTextView stvDlwz = (SuperTextView) rootView.findViewById(id);
      if (stvDlwz == null) {
        break missingId;
      }

      id = R.id.stv_dwdh;
      SuperTextView stvDwdh = (SuperTextView) rootView.findViewById(id);
      if (stvDwdh == null) {
        break missingId;
      }

      id = R.id.stv_dwjj;
      SuperTextView stvDwjj = (SuperTextView) rootView.findViewById(id);
      if (stvDwjj == null) {
        break missingId;
      }

      id = R.id.stv_dwmc;
      SuperTextView stvDwmc = (SuperTextView) rootView.findViewById(id);
      if (stvDwmc == null) {
        break missingId;
      }

      id = R.id.stv_dwpyjc;
      SuperTextView stvDwpyjc = (SuperTextView) rootView.findViewById(id);
      if (stvDwpyjc == null) {
        break missingId;
      }

      id = R.id.stv_fr;
      SuperTextView stvFr = (SuperTextView) rootView.findViewById(id);
      if (stvFr == null) {
        break missingId;
      }

      id = R.id.stv_frdbdh;
      SuperTextView stvFrdbdh = (SuperTextView) rootView.findViewById(id);
      if (stvFrdbdh == null) {
        break missingId;
      }

      id = R.id.stv_frsfz;
      SuperTextView stvFrsfz = (SuperTextView) rootView.findViewById(id);
      if (stvFrsfz == null) {
        break missingId;
      }

      id = R.id.stv_gis_x;
      SuperTextView stvGisX = (SuperTextView) rootView.findViewById(id);
      if (stvGisX == null) {
        break missingId;
      }

      id = R.id.stv_gis_y;
      SuperTextView stvGisY = (SuperTextView) rootView.findViewById(id);
      if (stvGisY == null) {
        break missingId;
      }

      id = R.id.stv_xzqh;
      SuperTextView stvXzqh = (SuperTextView) rootView.findViewById(id);
      if (stvXzqh == null) {
        break missingId;
      }

      id = R.id.stv_yurl;
      SuperTextView stvYurl = (SuperTextView) rootView.findViewById(id);
      if (stvYurl == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is taken from the R class of the imported library package,
      // so the layout must give the title view that library's ID.
      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast to LinearLayout a second time for
      // the rootView field, so rootView and rvHead are the same object.
      return new LayoutAddZddwViewBinding((LinearLayout) rootView, etDlwz, etDwdh, etDwjj, etDwmc,
          etDwpyjc, etFr, etFrdbdh, etFrsfz, etGisX, etGisY, etYurl, rtvSubmit, rvHead, stvCslx,
          stvDept, stvDlwz, stvDwdh, stvDwjj, stvDwmc, stvDwpyjc, stvFr, stvFrdbdh, stvFrsfz,
          stvGisX, stvGisY, stvXzqh, stvYurl, tvTitle);
    }
    // Resolves the last assigned ID to its full package:type/entry name. For example, if et_dwdh
    // is missing, the message ends with ":id/et_dwdh", prefixed by its package.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view is reported as a NullPointerException rather than returning a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
