/*
 * Binds the _xpopup_input_text_and_image_layout views into final fields: an EditText, an
 * ImageView, a submit SuperButton and a title. inflate creates the view tree, and bind checks all
 * four views in order before building the instance. A missing view raises NullPointerException
 * naming that view. All four ids resolve through this app's own R class, and the root is exposed
 * as a LinearLayout through getRoot.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.cn.talrovo.chinafree.R;

public final class XpopupInputTextAndImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final SuperButton popupStvSubmit;

  @NonNull
  public final TextView popupTvTitle;

  private XpopupInputTextAndImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivImg, @NonNull SuperButton popupStvSubmit,
      @NonNull TextView popupTvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivImg = ivImg;
    this.popupStvSubmit = popupStvSubmit;
    this.popupTvTitle = popupTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupInputTextAndImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupInputTextAndImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params. Attaching is kept separate so
    // the returned view is always this layout's root.
    View root = inflater.inflate(R.layout._xpopup_input_text_and_image_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupInputTextAndImageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view just searched, so
    // the error path knows which one was missing.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.popup_stv_submit;
      SuperButton popupStvSubmit = rootView.findViewById(id);
      if (popupStvSubmit == null) {
        break missingId;
      }

      id = R.id.popup_tv_title;
      TextView popupTvTitle = rootView.findViewById(id);
      if (popupTvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new XpopupInputTextAndImageLayoutBinding((LinearLayout) rootView, etContent, ivImg,
          popupStvSubmit, popupTvTitle);
    }
    // Example: if only iv_img is missing, et_content is found, id is left at R.id.iv_img, and the
    // message ends with package:id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
