/*
 * Ties the views of the activity_add_equip_maintain layout to public final fields, giving callers
 * typed access with no lookups of their own. The path always runs from inflate, or from an
 * existing view, through bind, which searches the tree once per required ID. bind then passes the
 * results to the private constructor. A single missing view aborts the whole binding, so no object
 * is ever built with a null field.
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

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

/**
 * Has no state beyond the view references set once in the constructor.
 */
public final class ActivityAddEquipMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final ImageView formItemFileTakeAlbum;

  @NonNull
  public final ImageView formItemFileTakeCamera;

  @NonNull
  public final ImageView formItemFileTakeVideo;

  /**
   * Kept as a plain View, so only base View methods are available on it without casting.
   */
  @NonNull
  public final View lineClzt;

  @NonNull
  public final LinearLayout llSzdxxContent;

  @NonNull
  public final RadiusEditText retGznr;

  @NonNull
  public final RadiusEditText retMc;

  @NonNull
  public final RecyclerView rvItemFormFilesDisaster;

  @NonNull
  public final SuperTextView stvClzt;

  @NonNull
  public final SuperTextView stvLx;

  @NonNull
  public final SuperTextView stvWhsj;

  @NonNull
  public final RadiusTextView submit;

  /**
   * This view and tvTitle are resolved with IDs from a library module's R class, not this app's,
   * and the layout must still declare views with those IDs.
   */
  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns views that bind has already found and checked for null.
   */
  private ActivityAddEquipMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileLayout, @NonNull ImageView formItemFileTakeAlbum,
      @NonNull ImageView formItemFileTakeCamera, @NonNull ImageView formItemFileTakeVideo,
      @NonNull View lineClzt, @NonNull LinearLayout llSzdxxContent, @NonNull RadiusEditText retGznr,
      @NonNull RadiusEditText retMc, @NonNull RecyclerView rvItemFormFilesDisaster,
      @NonNull SuperTextView stvClzt, @NonNull SuperTextView stvLx, @NonNull SuperTextView stvWhsj,
      @NonNull RadiusTextView submit, @NonNull Toolbar titleToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fileLayout = fileLayout;
    this.formItemFileTakeAlbum = formItemFileTakeAlbum;
    this.formItemFileTakeCamera = formItemFileTakeCamera;
    this.formItemFileTakeVideo = formItemFileTakeVideo;
    this.lineClzt = lineClzt;
    this.llSzdxxContent = llSzdxxContent;
    this.retGznr = retGznr;
    this.retMc = retMc;
    this.rvItemFormFilesDisaster = rvItemFormFilesDisaster;
    this.stvClzt = stvClzt;
    this.stvLx = stvLx;
    this.stvWhsj = stvWhsj;
    this.submit = submit;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root each time, with no new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityAddEquipMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout attributes get no parent to turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEquipMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here so the call returns the inflated root rather than the parent.
    // The parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_add_equip_maintain, parent, false);
    // When the flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEquipMaintainBinding bind(@NonNull View rootView) {
    // Set before every search, so after a break it holds the ID of the missing view.
    int id;
    // Any break jumps past the return to the error code below. The lookups run top to bottom, and
    // only the first missing view is reported.
    missingId: {
      id = R.id.file_layout;
      // The search covers rootView and all its descendants and yields null when no view has the
      // ID.
      LinearLayout fileLayout = rootView.findViewById(id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.form_item_file_take_album;
      ImageView formItemFileTakeAlbum = rootView.findViewById(id);
      if (formItemFileTakeAlbum == null) {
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

      id = R.id.line_clzt;
      View lineClzt = rootView.findViewById(id);
      if (lineClzt == null) {
        break missingId;
      }

      id = R.id.ll_szdxx_content;
      LinearLayout llSzdxxContent = rootView.findViewById(id);
      if (llSzdxxContent == null) {
        break missingId;
      }

      id = R.id.ret_gznr;
      RadiusEditText retGznr = rootView.findViewById(id);
      if (retGznr == null) {
        break missingId;
      }

      id = R.id.ret_mc;
      RadiusEditText retMc = rootView.findViewById(id);
      if (retMc == null) {
        break missingId;
      }

      id = R.id.rv_item_form_files_disaster;
      RecyclerView rvItemFormFilesDisaster = rootView.findViewById(id);
      if (rvItemFormFilesDisaster == null) {
        break missingId;
      }

      id = R.id.stv_clzt;
      SuperTextView stvClzt = rootView.findViewById(id);
      if (stvClzt == null) {
        break missingId;
      }

      id = R.id.stv_lx;
      SuperTextView stvLx = rootView.findViewById(id);
      if (stvLx == null) {
        break missingId;
      }

      id = R.id.stv_whsj;
      SuperTextView stvWhsj = rootView.findViewById(id);
      if (stvWhsj == null) {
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

      // The root is cast without a check, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityAddEquipMaintainBinding((LinearLayout) rootView, fileLayout,
          formItemFileTakeAlbum, formItemFileTakeCamera, formItemFileTakeVideo, lineClzt,
          llSzdxxContent, retGznr, retMc, rvItemFormFilesDisaster, stvClzt, stvLx, stvWhsj, submit,
          titleToolbar, tvTitle);
    }
    // getResourceName turns the numeric ID into its full name. For example, a missing stv_lx gives
    // a message ending in id/stv_lx. A NullPointerException is thrown, so callers are not forced
    // to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
