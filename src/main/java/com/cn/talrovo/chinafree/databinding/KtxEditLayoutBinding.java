/*
 * Binds the _ktx_edit_layout layout, whose views are inflated straight into a caller-supplied
 * parent, to an EditText and an ImageView. The parent itself acts as the root. For that reason
 * inflate needs a non-null parent, and bind is given the parent rather than a separate layout
 * root.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class KtxEditLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  private KtxEditLayoutBinding(@NonNull View rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is added into parent, and without one there would be
    // no tree to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout's views to parent, so the lookups in bind
    // search parent's tree.
    inflater.inflate(R.layout._ktx_edit_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static KtxEditLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so any View type can serve as the root here.
      return new KtxEditLayoutBinding(rootView, etContent, ivClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
