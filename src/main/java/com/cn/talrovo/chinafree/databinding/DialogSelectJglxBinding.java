/*
 * Binds the dialog_select_jglx layout, whose LinearLayout root holds three ImageView and TextView
 * pairs whose ids share the suffixes polygon, zx and zx2. All six ids come from the app's R. Both
 * inflate overloads hand the new tree to bind. bind looks up the images first and then the texts,
 * and throws a NullPointerException naming the first id it cannot find.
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

import com.cn.talrovo.chinafree.R;

public final class DialogSelectJglxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowPolygon;

  @NonNull
  public final ImageView ivArrowZx;

  @NonNull
  public final ImageView ivArrowZx2;

  @NonNull
  public final TextView tvArrowPolygon;

  @NonNull
  public final TextView tvArrowZx;

  @NonNull
  public final TextView tvArrowZx2;

  /**
   * The constructor is private, and only bind calls it, after all six lookups return non-null
   * views.
   */
  private DialogSelectJglxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowPolygon, @NonNull ImageView ivArrowZx,
      @NonNull ImageView ivArrowZx2, @NonNull TextView tvArrowPolygon, @NonNull TextView tvArrowZx,
      @NonNull TextView tvArrowZx2) {
    this.rootView = rootView;
    this.ivArrowPolygon = ivArrowPolygon;
    this.ivArrowZx = ivArrowZx;
    this.ivArrowZx2 = ivArrowZx2;
    this.tvArrowPolygon = tvArrowPolygon;
    this.tvArrowZx = tvArrowZx;
    this.tvArrowZx2 = tvArrowZx2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectJglxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectJglxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_jglx, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. inflate uses attachToRoot false so that root is the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectJglxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups go through the three ImageViews and then the three TextViews. For example, if
    // iv_arrow_zx2 is missing, the first two pass, the third breaks, and no TextView is looked up.
    missingId: {
      id = R.id.iv_arrow_polygon;
      ImageView ivArrowPolygon = rootView.findViewById(id);
      if (ivArrowPolygon == null) {
        break missingId;
      }

      id = R.id.iv_arrow_zx;
      ImageView ivArrowZx = rootView.findViewById(id);
      if (ivArrowZx == null) {
        break missingId;
      }

      id = R.id.iv_arrow_zx2;
      ImageView ivArrowZx2 = rootView.findViewById(id);
      if (ivArrowZx2 == null) {
        break missingId;
      }

      id = R.id.tv_arrow_polygon;
      TextView tvArrowPolygon = rootView.findViewById(id);
      if (tvArrowPolygon == null) {
        break missingId;
      }

      id = R.id.tv_arrow_zx;
      TextView tvArrowZx = rootView.findViewById(id);
      if (tvArrowZx == null) {
        break missingId;
      }

      id = R.id.tv_arrow_zx2;
      TextView tvArrowZx2 = rootView.findViewById(id);
      if (tvArrowZx2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups pass. A root of another type throws
      // ClassCastException rather than the missing-id error.
      return new DialogSelectJglxBinding((LinearLayout) rootView, ivArrowPolygon, ivArrowZx,
          ivArrowZx2, tvArrowPolygon, tvArrowZx, tvArrowZx2);
    }
    // getResourceName gives the package:type/entry name of the id whose lookup returned null, and
    // the exception message adds it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
