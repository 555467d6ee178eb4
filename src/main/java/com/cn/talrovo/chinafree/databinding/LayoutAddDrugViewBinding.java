/*
 * Binds the layout_add_drug_view layout, a LinearLayout root holding two EditTexts, a
 * RadiusTextView, five SuperTextViews and a TextView, to typed fields. inflate builds the tree
 * detached, adds it to parent only when asked, and passes the root to bind. bind finds the nine
 * children by ID in a fixed order and also stores the root as rvHead. It builds the binding only
 * when every lookup succeeds, and otherwise throws, naming the first missing ID.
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

public final class LayoutAddDrugViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final RadiusTextView rtvSubmit;

  /**
   * Holds the layout root, the same object as rootView, rather than a child located by ID.
   */
  @NonNull
  public final LinearLayout rvHead;

  @NonNull
  public final SuperTextView stvDept;

  @NonNull
  public final SuperTextView stvDrugType;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvNum;

  @NonNull
  public final SuperTextView stvZbzt;

  @NonNull
  public final TextView tvTitle;

  private LayoutAddDrugViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNum, @NonNull RadiusTextView rtvSubmit, @NonNull LinearLayout rvHead,
      @NonNull SuperTextView stvDept, @NonNull SuperTextView stvDrugType,
      @NonNull SuperTextView stvName, @NonNull SuperTextView stvNum, @NonNull SuperTextView stvZbzt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNum = etNum;
    this.rtvSubmit = rtvSubmit;
    this.rvHead = rvHead;
    this.stvDept = stvDept;
    this.stvDrugType = stvDrugType;
    this.stvName = stvName;
    this.stvNum = stvNum;
    this.stvZbzt = stvZbzt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddDrugViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDrugViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching is a separate addView
    // call, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_add_drug_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddDrugViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which ID
      // failed. When several are absent, only the first in this order is named.
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RadiusTextView rtvSubmit = rootView.findViewById(id);
      if (rtvSubmit == null) {
        break missingId;
      }

      // rvHead is the root cast, not a lookup, so id is untouched. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout rvHead = (LinearLayout) rootView;

      id = R.id.stv_dept;
      SuperTextView stvDept = rootView.findViewById(id);
      if (stvDept == null) {
        break missingId;
      }

      id = R.id.stv_drug_type;
      SuperTextView stvDrugType = rootView.findViewById(id);
      if (stvDrugType == null) {
        break missingId;
      }

      id = R.id.stv_name;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stv_num;
      SuperTextView stvNum = rootView.findViewById(id);
      if (stvNum == null) {
        break missingId;
      }

      id = R.id.stv_zbzt;
      SuperTextView stvZbzt = rootView.findViewById(id);
      if (stvZbzt == null) {
        break missingId;
      }

      // This ID comes from another library module's R class, so the title view in the layout must
      // use that same ID.
      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so getRoot and rvHead refer to one view.
      return new LayoutAddDrugViewBinding((LinearLayout) rootView, etName, etNum, rtvSubmit, rvHead,
          stvDept, stvDrugType, stvName, stvNum, stvZbzt, tvTitle);
    }
    // id still holds the ID whose lookup returned null, and getResourceName converts it to a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
