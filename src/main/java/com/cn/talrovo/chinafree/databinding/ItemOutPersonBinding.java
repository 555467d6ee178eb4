/*
 * Binds the views of the item_out_person layout to typed fields, so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from that layout and hand it to
 * bind. bind looks up each of the eight required child ids in turn and builds the binding only
 * when all of them are found. A missing id ends the lookups early and is reported as a
 * NullPointerException naming that resource, so a layout edit that drops or renames a view fails
 * at bind time rather than at first use.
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
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

/**
 * A view binding that could be used with androidx.viewbinding.ViewBinding
 */
public final class ItemOutPersonBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot; bind casts the given view to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadiusTextView rtvLx;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvBelongLevel;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIdNumberBelong;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private ItemOutPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RadiusTextView rtvLx, @NonNull TextView tvBelong, @NonNull TextView tvBelongLevel,
      @NonNull TextView tvIdNumber, @NonNull TextView tvIdNumberBelong, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rtvLx = rtvLx;
    this.tvBelong = tvBelong;
    this.tvBelongLevel = tvBelongLevel;
    this.tvIdNumber = tvIdNumber;
    this.tvIdNumberBelong = tvIdNumberBelong;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemOutPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false lets the inflater build layout params from that
    // parent, while the add itself is left to the step below.
    View root = inflater.inflate(R.layout.item_out_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; for example,
    // a layout lacking tv_level leaves id equal to R.id.tv_level.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rtv_lx;
      RadiusTextView rtvLx = rootView.findViewById(id);
      if (rtvLx == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView tvBelong = rootView.findViewById(id);
      if (tvBelong == null) {
        break missingId;
      }

      id = R.id.tv_belong_level;
      TextView tvBelongLevel = rootView.findViewById(id);
      if (tvBelongLevel == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = rootView.findViewById(id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_id_number_belong;
      TextView tvIdNumberBelong = rootView.findViewById(id);
      if (tvIdNumberBelong == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // This id comes from com.galsafen.imlibrary.R, not the app's R. The layout must still carry a
      // view with exactly this id.
      id = com.galsafen.imlibrary.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast happens here, after the
      // lookups.
      return new ItemOutPersonBinding((LinearLayout) rootView, ivDelete, rtvLx, tvBelong,
          tvBelongLevel, tvIdNumber, tvIdNumberBelong, tvLevel, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
