/*
 * Binds item_common_use_layout, a RadiusLinearLayout holding one RadiusTextView and two TextViews.
 * inflate creates the views and delegates to bind. bind finds rtvHeader, tvContent and tvName in
 * that order and builds the binding if all three exist; otherwise it throws a NullPointerException
 * naming the first one it could not find.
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
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ItemCommonUseLayoutBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView rtvHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemCommonUseLayoutBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView rtvHeader, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rtvHeader = rtvHeader;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps root as the layout's own root view, and the parent, if
    // given, only shapes its layout params. A requested attach happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_use_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonUseLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Example: a layout with rtv_header and tv_content but no tv_name passes two checks, then
    // breaks on the third with id set to R.id.tv_name and reaches the throw below.
    missingId: {
      id = R.id.rtv_header;
      RadiusTextView rtvHeader = rootView.findViewById(R.id.rtv_header);
      if (rtvHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCommonUseLayoutBinding((RadiusLinearLayout) rootView, rtvHeader, tvContent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
