/*
 * Binds the item_user_header layout, a ConstraintLayout root with an ImageView iv_add and a
 * RadiusTextView rtvIcon. inflate builds the tree and passes it to bind, which looks up iv_add,
 * then rtvIcon. The first one missing stops the lookups with a NullPointerException naming it;
 * otherwise the root is cast and the binding built.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

/**
 * A view binding that could be used with androidx.viewbinding.ViewBinding
 */
public final class ItemUserHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Its field name matches the id as written, since that id is already camel case.
   */
  @NonNull
  public final RadiusTextView rtvIcon;

  private ItemUserHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RadiusTextView rtvIcon) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rtvIcon = rtvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // iv_add comes from com.galsafen.imlibrary.R, while rtvIcon is the app's own camel-case id. The
      // layout has to use exactly these ids.
      id = com.galsafen.imlibrary.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rtvIcon;
      RadiusTextView rtvIcon = rootView.findViewById(id);
      if (rtvIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed.
      return new ItemUserHeaderBinding((ConstraintLayout) rootView, ivAdd, rtvIcon);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
