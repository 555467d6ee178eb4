/*
 * Inflates a fixed layout with a RelativeLayout root and binds nine views found by id, plus the
 * root itself, to public final fields. Both inflate overloads end in bind, which does the lookups
 * in a fixed order and throws a NullPointerException at the first absent id. The root is stored
 * twice, as the private rootView that getRoot returns and as the public rlRoot.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.CustomTriangleView;

public final class LayoutDotPlotGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTriangleView ctvPoint;

  @NonNull
  public final RadiusEditText editPonit;

  @NonNull
  public final ImageView iconPonit;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * Filled in bind from the root itself, not from a lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RadiusTextView rtvCancel;

  @NonNull
  public final RadiusTextView rtvSubmit;

  /**
   * textLine and vMarker are typed as View, so any view class under their ids passes; the other
   * children must match their declared types or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View textLine;

  @NonNull
  public final RadiusEditText textPonit;

  @NonNull
  public final View vMarker;

  private LayoutDotPlotGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTriangleView ctvPoint, @NonNull RadiusEditText editPonit,
      @NonNull ImageView iconPonit, @NonNull LinearLayout llSubmit,
      @NonNull RelativeLayout rlRoot, @NonNull RadiusTextView rtvCancel,
      @NonNull RadiusTextView rtvSubmit, @NonNull View textLine, @NonNull RadiusEditText textPonit,
      @NonNull View vMarker) {
    this.rootView = rootView;
    this.ctvPoint = ctvPoint;
    this.editPonit = editPonit;
    this.iconPonit = iconPonit;
    this.llSubmit = llSubmit;
    this.rlRoot = rlRoot;
    this.rtvCancel = rtvCancel;
    this.rtvSubmit = rtvSubmit;
    this.textLine = textLine;
    this.textPonit = textPonit;
    this.vMarker = vMarker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDotPlotGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDotPlotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout params; the view passed to bind is the
    // layout root.
    View root = inflater.inflate(R.layout.layout_dot_plot_group, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDotPlotGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the first missing id, in this
      // order, for the message below.
      id = R.id.ctv_point;
      CustomTriangleView ctvPoint = rootView.findViewById(id);
      if (ctvPoint == null) {
        break missingId;
      }

      id = R.id.edit_ponit;
      RadiusEditText editPonit = rootView.findViewById(id);
      if (editPonit == null) {
        break missingId;
      }

      id = R.id.icon_ponit;
      ImageView iconPonit = rootView.findViewById(id);
      if (iconPonit == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      // The root is cast only after the first four lookups succeed, so with one of those ids
      // missing the NullPointerException wins over a ClassCastException for a wrong root type.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rtv_cancel;
      RadiusTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RadiusTextView rtvSubmit = rootView.findViewById(id);
      if (rtvSubmit == null) {
        break missingId;
      }

      id = R.id.text_line;
      View textLine = rootView.findViewById(id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.text_ponit;
      RadiusEditText textPonit = rootView.findViewById(id);
      if (textPonit == null) {
        break missingId;
      }

      id = R.id.v_marker;
      View vMarker = rootView.findViewById(id);
      if (vMarker == null) {
        break missingId;
      }

      // The first argument and rlRoot are the same view.
      return new LayoutDotPlotGroupBinding((RelativeLayout) rootView, ctvPoint, editPonit,
          iconPonit, llSubmit, rlRoot, rtvCancel, rtvSubmit, textLine, textPonit, vMarker);
    }
    // Only reached by a break; the resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
