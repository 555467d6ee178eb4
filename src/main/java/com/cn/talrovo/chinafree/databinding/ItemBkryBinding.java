/*
 * Binds the bkry item layout, keeping its RadiusFrameLayout root and seven children: six TextViews
 * and one RadiusTextView. inflate builds the views and hands the root to bind. bind looks up the
 * children in a fixed order, and the first id it cannot find ends with an exception naming it.
 * Every field is final and set once by the private constructor.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemBkryBinding implements ViewBinding {
  /**
   * The root type is the library's RadiusFrameLayout, not a plain FrameLayout. bind casts to it,
   * so the layout's top element must be that class or a subclass.
   */
  @NonNull
  private final RadiusFrameLayout rootView;

  @NonNull
  public final TextView dept;

  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView rs;

  @NonNull
  public final TextView sj;

  /**
   * The only child held as a RadiusTextView. The element under status must be that type, while the
   * others need only be TextViews.
   */
  @NonNull
  public final RadiusTextView status;

  @NonNull
  public final TextView wz;

  /**
   * Six parameters share the TextView type, so arguments are matched only by position. A reordered
   * call still compiles but fills the wrong fields.
   */
  private ItemBkryBinding(@NonNull RadiusFrameLayout rootView, @NonNull TextView dept,
      @NonNull TextView dh, @NonNull TextView edit, @NonNull TextView rs, @NonNull TextView sj,
      @NonNull RadiusTextView status, @NonNull TextView wz) {
    this.rootView = rootView;
    this.dept = dept;
    this.dh = dh;
    this.edit = edit;
    this.rs = rs;
    this.sj = sj;
    this.status = status;
    this.wz = wz;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBkryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBkryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the views with parent available for layout params but unattached. addView runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bkry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBkryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups run in the order the fields are declared. For example, if dh and wz are both
      // missing, the search stops at dh and the message names dh.
      id = R.id.dept;
      TextView dept = rootView.findViewById(id);
      if (dept == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dh = rootView.findViewById(id);
      if (dh == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = rootView.findViewById(id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.sj;
      TextView sj = rootView.findViewById(id);
      if (sj == null) {
        break missingId;
      }

      id = R.id.status;
      RadiusTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.wz;
      TextView wz = rootView.findViewById(id);
      if (wz == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null, which is what lets every field be
      // non-null.
      return new ItemBkryBinding((RadiusFrameLayout) rootView, dept, dh, edit, rs, sj, status, wz);
    }
    // Turns the id of the failed lookup into its resource name, so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
