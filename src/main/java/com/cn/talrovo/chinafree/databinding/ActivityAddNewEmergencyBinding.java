/*
 * Holds direct references to the views of the activity_add_new_emergency layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree and passes its root to bind.
 * bind looks up each required id in a fixed order. It either returns an instance with every field
 * set or throws, naming the first id it could not find. All fields are final and assigned once in
 * the private constructor, so a binding never holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityAddNewEmergencyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final LinearLayout fileLayoutOption;

  @NonNull
  public final ImageView formItemFileTakeAlbum;

  @NonNull
  public final ImageView formItemFileTakeAudio;

  @NonNull
  public final ImageView formItemFileTakeCamera;

  @NonNull
  public final ImageView formItemFileTakeVideo;

  @NonNull
  public final ImageView ivFssj;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLx;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llLx;

  @NonNull
  public final RadiusEditText retBz;

  @NonNull
  public final RadiusTextView retFssj;

  @NonNull
  public final RadiusEditText retGkms;

  @NonNull
  public final RadiusEditText retLocation;

  @NonNull
  public final RadiusTextView retLx;

  @NonNull
  public final RadiusEditText retMc;

  @NonNull
  public final RadiusEditText retQzbkrs;

  @NonNull
  public final RadiusEditText retQzslrs;

  @NonNull
  public final RadiusEditText retQzssrs;

  @NonNull
  public final RadiusEditText retQzswrs;

  @NonNull
  public final RadiusEditText retQzszrs;

  @NonNull
  public final RadiusEditText retQzzsrs;

  /**
   * Only the list view itself is bound here. Nothing in this class sets its adapter or layout
   * manager, so the caller has to supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvItemFormFiles;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddNewEmergencyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileLayout, @NonNull LinearLayout fileLayoutOption,
      @NonNull ImageView formItemFileTakeAlbum, @NonNull ImageView formItemFileTakeAudio,
      @NonNull ImageView formItemFileTakeCamera, @NonNull ImageView formItemFileTakeVideo,
      @NonNull ImageView ivFssj, @NonNull ImageView ivLocation, @NonNull ImageView ivLx,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llLx, @NonNull RadiusEditText retBz,
      @NonNull RadiusTextView retFssj, @NonNull RadiusEditText retGkms,
      @NonNull RadiusEditText retLocation, @NonNull RadiusTextView retLx,
      @NonNull RadiusEditText retMc, @NonNull RadiusEditText retQzbkrs,
      @NonNull RadiusEditText retQzslrs, @NonNull RadiusEditText retQzssrs,
      @NonNull RadiusEditText retQzswrs, @NonNull RadiusEditText retQzszrs,
      @NonNull RadiusEditText retQzzsrs, @NonNull RecyclerView rvItemFormFiles,
      @NonNull RadiusTextView submit, @NonNull Toolbar titleToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fileLayout = fileLayout;
    this.fileLayoutOption = fileLayoutOption;
    this.formItemFileTakeAlbum = formItemFileTakeAlbum;
    this.formItemFileTakeAudio = formItemFileTakeAudio;
    this.formItemFileTakeCamera = formItemFileTakeCamera;
    this.formItemFileTakeVideo = formItemFileTakeVideo;
    this.ivFssj = ivFssj;
    this.ivLocation = ivLocation;
    this.ivLx = ivLx;
    this.llAttachment = llAttachment;
    this.llLx = llLx;
    this.retBz = retBz;
    this.retFssj = retFssj;
    this.retGkms = retGkms;
    this.retLocation = retLocation;
    this.retLx = retLx;
    this.retMc = retMc;
    this.retQzbkrs = retQzbkrs;
    this.retQzslrs = retQzslrs;
    this.retQzssrs = retQzssrs;
    this.retQzswrs = retQzswrs;
    this.retQzszrs = retQzszrs;
    this.retQzzsrs = retQzzsrs;
    this.rvItemFormFiles = rvItemFormFiles;
    this.submit = submit;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes, which need the parent's
   * LayoutParams, are not applied. Use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityAddNewEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the new root rather than
    // parent. Passing parent still lets it build layout params for the root, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_new_emergency, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing id throws while the view is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, not only one built by inflate. Each lookup searches
   * rootView and its descendants, and the first missing id in the listed order ends the search.
   */
  @NonNull
  public static ActivityAddNewEmergencyBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.file_layout;
      // findViewById is generic, so this assignment casts the result. A view that has this id but
      // a different class throws ClassCastException here instead of taking the missing-id path.
      LinearLayout fileLayout = rootView.findViewById(id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.file_layout_option;
      LinearLayout fileLayoutOption = rootView.findViewById(id);
      if (fileLayoutOption == null) {
        break missingId;
      }

      id = R.id.form_item_file_take_album;
      ImageView formItemFileTakeAlbum = rootView.findViewById(id);
      if (formItemFileTakeAlbum == null) {
        break missingId;
      }

      id = R.id.form_item_file_take_audio;
      ImageView formItemFileTakeAudio = rootView.findViewById(id);
      if (formItemFileTakeAudio == null) {
        break missingId;
      }

      id = R.id.form_item_file_take_camera;
      ImageView formItemFileTakeCamera = rootView.findViewById(id);
      if (formItemFileTakeCamera == null) {
        break missingId;
      }

      id = R.id.form_item_file_take_video;
      ImageView formItemFileTakeVideo = rootView.findViewById(id);
      if (formItemFileTakeVideo == null) {
        break missingId;
      }

      id = R.id.iv_fssj;
      ImageView ivFssj = rootView.findViewById(id);
      if (ivFssj == null) {
        break missingId;
      }

      // This id, title_toolbar and tv_title come from com.galsafen.imlibrary.R, not the app's R, so
      // the layout must carry those exact ids. ret_location below uses the app's own id.
      id = com.galsafen.imlibrary.R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_lx;
      ImageView ivLx = rootView.findViewById(id);
      if (ivLx == null) {
        break missingId;
      }

      id = R.id.ll_attachment;
      LinearLayout llAttachment = rootView.findViewById(id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.ll_lx;
      LinearLayout llLx = rootView.findViewById(id);
      if (llLx == null) {
        break missingId;
      }

      id = R.id.ret_bz;
      RadiusEditText retBz = rootView.findViewById(id);
      if (retBz == null) {
        break missingId;
      }

      id = R.id.ret_fssj;
      RadiusTextView retFssj = rootView.findViewById(id);
      if (retFssj == null) {
        break missingId;
      }

      id = R.id.ret_gkms;
      RadiusEditText retGkms = rootView.findViewById(id);
      if (retGkms == null) {
        break missingId;
      }

      id = R.id.ret_location;
      RadiusEditText retLocation = rootView.findViewById(id);
      if (retLocation == null) {
        break missingId;
      }

      id = R.id.ret_lx;
      RadiusTextView retLx = rootView.findViewById(id);
      if (retLx == null) {
        break missingId;
      }

      id = R.id.ret_mc;
      RadiusEditText retMc = rootView.findViewById(id);
      if (retMc == null) {
        break missingId;
      }

      id = R.id.ret_qzbkrs;
      RadiusEditText retQzbkrs = rootView.findViewById(id);
      if (retQzbkrs == null) {
        break missingId;
      }

      id = R.id.ret_qzslrs;
      RadiusEditText retQzslrs = rootView.findViewById(id);
      if (retQzslrs == null) {
        break missingId;
      }

      id = R.id.ret_qzssrs;
      RadiusEditText retQzssrs = rootView.findViewById(id);
      if (retQzssrs == null) {
        break missingId;
      }

      id = R.id.ret_qzswrs;
      RadiusEditText retQzswrs = rootView.findViewById(id);
      if (retQzswrs == null) {
        break missingId;
      }

      id = R.id.ret_qzszrs;
      RadiusEditText retQzszrs = rootView.findViewById(id);
      if (retQzszrs == null) {
        break missingId;
      }

      id = R.id.ret_qzzsrs;
      RadiusEditText retQzzsrs = rootView.findViewById(id);
      if (retQzzsrs == null) {
        break missingId;
      }

      id = R.id.rv_item_form_files;
      RecyclerView rvItemFormFiles = rootView.findViewById(id);
      if (rvItemFormFiles == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded. A root of another
      // class therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityAddNewEmergencyBinding((LinearLayout) rootView, fileLayout,
          fileLayoutOption, formItemFileTakeAlbum, formItemFileTakeAudio, formItemFileTakeCamera,
          formItemFileTakeVideo, ivFssj, ivLocation, ivLx, llAttachment, llLx, retBz, retFssj,
          retGkms, retLocation, retLx, retMc, retQzbkrs, retQzslrs, retQzssrs, retQzswrs,
          retQzszrs, retQzzsrs, rvItemFormFiles, submit, titleToolbar, tvTitle);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed. For
    // example, if only ret_mc is absent, getResourceName gives a name in package:type/entry form
    // ending in id/ret_mc, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
