/*
 * Binds item_type_operate, whose root is a RadiusLinearLayout from the com.aries.ui radius views.
 * inflate builds the tree, and bind looks up ivCheck, retNum and tvTypeName by ID in that order
 * before handing them to the private constructor. The first absent ID stops the lookups and raises
 * NullPointerException.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

public final class ItemTypeOperateBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Declared as RadiusEditText, so the view under ret_num must be that class or a subclass;
   * callers then use it without a cast.
   */
  @NonNull
  public final RadiusEditText retNum;

  @NonNull
  public final TextView tvTypeName;

  private ItemTypeOperateBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull RadiusEditText retNum,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.retNum = retNum;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent;
    // attaching, when requested, is done by addView.
    View root = inflater.inflate(R.layout.item_type_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeOperateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ret_num;
      RadiusEditText retNum = rootView.findViewById(id);
      if (retNum == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the root to be a
      // RadiusLinearLayout.
      return new ItemTypeOperateBinding((RadiusLinearLayout) rootView, ivCheck, retNum, tvTypeName);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.tv_type_name if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
