/*
 * Binds the layout_add_car_view layout, a LinearLayout root holding three EditTexts, a
 * RadiusTextView, five SuperTextViews and a TextView, to typed fields. inflate builds the tree
 * detached, adds it to parent only when asked, and hands it to bind. bind looks up each child by
 * ID in a fixed order and builds the binding only if all ten are found; the root also fills
 * rvHead. When a view is missing, the first one in lookup order is named in a
 * NullPointerException.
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

public final class LayoutAddCarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCphm;

  @NonNull
  public final EditText etGps;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadiusTextView rtvSubmit;

  /**
   * Holds the layout root itself, the same object as rootView, not a child found by ID.
   */
  @NonNull
  public final LinearLayout rvHead;

  @NonNull
  public final SuperTextView stvCphm;

  @NonNull
  public final SuperTextView stvDept;

  @NonNull
  public final SuperTextView stvGps;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvZt;

  @NonNull
  public final TextView tvTitle;

  private LayoutAddCarViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etCphm,
      @NonNull EditText etGps, @NonNull EditText etName, @NonNull RadiusTextView rtvSubmit,
      @NonNull LinearLayout rvHead, @NonNull SuperTextView stvCphm, @NonNull SuperTextView stvDept,
      @NonNull SuperTextView stvGps, @NonNull SuperTextView stvName, @NonNull SuperTextView stvZt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCphm = etCphm;
    this.etGps = etGps;
    this.etName = etName;
    this.rtvSubmit = rtvSubmit;
    this.rvHead = rvHead;
    this.stvCphm = stvCphm;
    this.stvDept = stvDept;
    this.stvGps = stvGps;
    this.stvName = stvName;
    this.stvZt = stvZt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent lending only layout parameters, then attaches by
    // addView when asked. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_add_car_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that was not
      // found. Only the first absent view in this order is reported.
      id = R.id.et_cphm;
      EditText etCphm = rootView.findViewById(id);
      if (etCphm == null) {
        break missingId;
      }

      id = R.id.et_gps;
      EditText etGps = rootView.findViewById(id);
      if (etGps == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RadiusTextView rtvSubmit = rootView.findViewById(id);
      if (rtvSubmit == null) {
        break missingId;
      }

      // There is no lookup here: rvHead is the root cast to LinearLayout, so id is not updated. A
      // root of another type throws ClassCastException at this step.
      LinearLayout rvHead = (LinearLayout) rootView;

      id = R.id.stv_cphm;
      SuperTextView stvCphm = rootView.findViewById(id);
      if (stvCphm == null) {
        break missingId;
      }

      id = R.id.stv_dept;
      SuperTextView stvDept = rootView.findViewById(id);
      if (stvDept == null) {
        break missingId;
      }

      id = R.id.stv_gps;
      SuperTextView stvGps = rootView.findViewById(id);
      if (stvGps == null) {
        break missingId;
      }

      id = R.id.stv_name;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stv_zt;
      SuperTextView stvZt = rootView.findViewById(id);
      if (stvZt == null) {
        break missingId;
      }

      // Uses an ID from another library module's R class, so the layout's title view must carry
      // that exact ID.
      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rvHead and getRoot return the same view.
      return new LayoutAddCarViewBinding((LinearLayout) rootView, etCphm, etGps, etName, rtvSubmit,
          rvHead, stvCphm, stvDept, stvGps, stvName, stvZt, tvTitle);
    }
    // getResourceName turns the failed integer ID into its resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
