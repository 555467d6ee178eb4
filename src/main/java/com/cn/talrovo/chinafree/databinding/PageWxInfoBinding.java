/*
 * Binds the page_wx_info layout, a ConstraintLayout root holding a RecyclerView, three TextViews
 * and a RadiusTextView. inflate creates the view tree and passes its root to bind. bind finds each
 * child by ID and constructs the binding only when all five are found. The binding only holds
 * references: it sets no adapter, text or listener, so callers fill list and the text views
 * themselves through the public fields.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class PageWxInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView wxAddress;

  @NonNull
  public final TextView wxName;

  @NonNull
  public final RadiusTextView wxStatus;

  private PageWxInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView tvMobile, @NonNull TextView wxAddress, @NonNull TextView wxName,
      @NonNull RadiusTextView wxStatus) {
    this.rootView = rootView;
    this.list = list;
    this.tvMobile = tvMobile;
    this.wxAddress = wxAddress;
    this.wxName = wxName;
    this.wxStatus = wxStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root and still takes layout
    // parameters from parent. With attachToParent true the root is then added to parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.page_wx_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWxInfoBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves id pointing at the failed ID. The
    // lookups run from list to wx_status, so the first gap in that order is reported.
    missingId: {
      id = R.id.list;
      // findViewById casts its result to the declared type, so a view with this ID that is not a
      // RecyclerView throws ClassCastException, not the missing-ID error.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.wx_address;
      TextView wxAddress = rootView.findViewById(id);
      if (wxAddress == null) {
        break missingId;
      }

      id = R.id.wx_name;
      TextView wxName = rootView.findViewById(id);
      if (wxName == null) {
        break missingId;
      }

      id = R.id.wx_status;
      RadiusTextView wxStatus = rootView.findViewById(id);
      if (wxStatus == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and a different root type throws
      // ClassCastException.
      return new PageWxInfoBinding((ConstraintLayout) rootView, list, tvMobile, wxAddress, wxName,
          wxStatus);
    }
    // Resolves the missing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
