/*
 * Binds the fourteen required child views of the dialog_edit_biaohui_style layout to typed final
 * fields under a RelativeLayout root. The inflate overloads create the tree and delegate to bind.
 * bind looks each child up in a fixed order, stops at the first absent one, and names it in a
 * NullPointerException. If every child is found, it builds the binding through the private
 * constructor. Callers then read fields such as the three RadiusEditText inputs, the two
 * RadioButtons and the RecyclerView directly, and use getRoot for the view to show.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class DialogEditBiaohuiStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so whatever widget carries color_view passes the lookup; the same holds for
   * ivView.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final RecyclerView colors;

  @NonNull
  public final RadioButton dottedLine;

  /**
   * Looked up through another module's R class, like tvTitle, so both depend on ids defined
   * outside this app's own resources.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View ivView;

  @NonNull
  public final RadiusEditText rtvArrowAngle;

  @NonNull
  public final RadiusEditText rtvArrowSize;

  @NonNull
  public final RadiusTextView rtvCancel;

  @NonNull
  public final RadiusEditText rtvLineSize;

  @NonNull
  public final RadiusTextView rtvOk;

  /**
   * Bound as its own field, separately from dottedLine and solidLine; bind checks only that each
   * id exists, not how the views are nested.
   */
  @NonNull
  public final RadioGroup solidGroup;

  @NonNull
  public final RadioButton solidLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private DialogEditBiaohuiStyleBinding(@NonNull RelativeLayout rootView, @NonNull View colorView,
      @NonNull RecyclerView colors, @NonNull RadioButton dottedLine, @NonNull ImageView ivClose,
      @NonNull View ivView, @NonNull RadiusEditText rtvArrowAngle,
      @NonNull RadiusEditText rtvArrowSize, @NonNull RadiusTextView rtvCancel,
      @NonNull RadiusEditText rtvLineSize, @NonNull RadiusTextView rtvOk,
      @NonNull RadioGroup solidGroup, @NonNull RadioButton solidLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.colors = colors;
    this.dottedLine = dottedLine;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.rtvArrowAngle = rtvArrowAngle;
    this.rtvArrowSize = rtvArrowSize;
    this.rtvCancel = rtvCancel;
    this.rtvLineSize = rtvLineSize;
    this.rtvOk = rtvOk;
    this.solidGroup = solidGroup;
    this.solidLine = solidLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBiaohuiStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBiaohuiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent contributes only layout params, and the
    // explicit addView below performs the attach before binding.
    View root = inflater.inflate(R.layout.dialog_edit_biaohui_style, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBiaohuiStyleBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id of the failed lookup survives the break.
    int id;
    // Lookups run in declaration order and the first miss ends the search. For example, if
    // rtv_arrow_size is missing, color_view through rtv_arrow_angle were already found, id holds
    // R.id.rtv_arrow_size, and the views after it are never searched.
    missingId: {
      id = R.id.color_view;
      View colorView = rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.colors;
      // The assignment casts the found view to RecyclerView, so a layout that gives colors a
      // different widget type fails here with ClassCastException rather than through the
      // missing-id path.
      RecyclerView colors = rootView.findViewById(id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      RadioButton dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_view;
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.rtv_arrow_angle;
      RadiusEditText rtvArrowAngle = rootView.findViewById(id);
      if (rtvArrowAngle == null) {
        break missingId;
      }

      id = R.id.rtv_arrow_size;
      RadiusEditText rtvArrowSize = rootView.findViewById(id);
      if (rtvArrowSize == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      RadiusTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_line_size;
      RadiusEditText rtvLineSize = rootView.findViewById(id);
      if (rtvLineSize == null) {
        break missingId;
      }

      id = R.id.rtv_ok;
      RadiusTextView rtvOk = rootView.findViewById(id);
      if (rtvOk == null) {
        break missingId;
      }

      id = R.id.solid_group;
      RadioGroup solidGroup = rootView.findViewById(id);
      if (solidGroup == null) {
        break missingId;
      }

      id = R.id.solid_line;
      RadioButton solidLine = rootView.findViewById(id);
      if (solidLine == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogEditBiaohuiStyleBinding((RelativeLayout) rootView, colorView, colors,
          dottedLine, ivClose, ivView, rtvArrowAngle, rtvArrowSize, rtvCancel, rtvLineSize, rtvOk,
          solidGroup, solidLine, tvTitle);
    }
    // Converts the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly keeps the invariant that every public field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
