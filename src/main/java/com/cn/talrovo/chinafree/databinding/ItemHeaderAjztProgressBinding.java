/*
 * Binds R.layout.item_header_ajzt_progress. The RadiusLinearLayout root serves both as getRoot and
 * as rllAjzt, and a single title view is a RadiusTextView. inflate creates the tree and hands it
 * to bind, which either returns the binding or throws naming the missing id.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemHeaderAjztProgressBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout rllAjzt;

  @NonNull
  public final RadiusTextView tvTitle;

  private ItemHeaderAjztProgressBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout rllAjzt, @NonNull RadiusTextView tvTitle) {
    this.rootView = rootView;
    this.rllAjzt = rllAjzt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAjztProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAjztProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_ajzt_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAjztProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root that is not a RadiusLinearLayout fails with
      // ClassCastException before the title lookup. On success, rllAjzt and getRoot() return the
      // same object.
      RadiusLinearLayout rllAjzt = (RadiusLinearLayout) rootView;

      id = com.galsafen.imlibrary.R.id.tv_title;
      // The id comes from com.galsafen.imlibrary.R. A view with this id that is not a RadiusTextView
      // fails the assignment with ClassCastException.
      RadiusTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeaderAjztProgressBinding((RadiusLinearLayout) rootView, rllAjzt, tvTitle);
    }
    // The only id that can reach this point is the library tv_title id, since it is the single
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
