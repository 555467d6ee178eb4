/*
 * Binds R.layout.item_header_ajzt, whose root RadiusLinearLayout is exposed both through getRoot
 * and as the rllAjzt field. inflate creates the tree and calls bind. bind casts the root, then
 * looks up two text views and throws with the resource name of the first one not found.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class ItemHeaderAjztBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout rllAjzt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemHeaderAjztBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout rllAjzt, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rllAjzt = rllAjzt;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAjztBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAjztBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_ajzt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAjztBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rllAjzt is the root itself, cast directly rather than looked up, so it and getRoot() are
      // the same object. A root of another type throws ClassCastException before any id is
      // checked.
      RadiusLinearLayout rllAjzt = (RadiusLinearLayout) rootView;

      // Both text ids come from com.galsafen.imlibrary.R, so the layout has to use those ids.
      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeaderAjztBinding((RadiusLinearLayout) rootView, rllAjzt, tvContent, tvTitle);
    }
    // Reached only through a break, and id is set before each break. So it holds one of the two
    // library ids, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
