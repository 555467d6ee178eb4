/*
 * Binds the views of the activity_add_car_maintain layout to typed, non-null fields so an activity
 * can use them without its own lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each required view by ID in a fixed order and stops at the first one
 * that is absent. The constructor is private, so every instance comes from bind, and getRoot
 * returns the root it was built with.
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
 * Its references stay valid only as long as the inflated hierarchy does; it holds no other state.
 */
public final class ActivityAddCarMaintainBinding implements ViewBinding {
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
   * Typed as plain View, so callers get only base View methods such as setVisibility without a
   * cast.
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
   * This view and tvTitle are found with IDs from a library module's R class, so the layout must
   * contain views declared with those IDs.
   */
  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views that bind has already checked; it does no checking of its own.
   */
  private ActivityAddCarMaintainBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root from its XML
   * layout attributes.
   */
  @NonNull
  public static ActivityAddCarMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams can be built. Attachment stays false so
    // the call returns the inflated root rather than the parent, and it is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_car_maintain, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarMaintainBinding bind(@NonNull View rootView) {
    // Each step writes the ID before it searches, so after a break id still names the view that
    // was not found.
    int id;
    // Breaking out of this labeled block is the only failure path, and reaching its end returns
    // the binding. The first absent view in this order decides the error, even if later ones are
    // missing too.
    missingId: {
      id = R.id.file_layout;
      // findViewById checks rootView itself and then its descendants, and returns null when no
      // view has the ID.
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

      // This cast is not checked: a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      return new ActivityAddCarMaintainBinding((LinearLayout) rootView, fileLayout,
          formItemFileTakeAlbum, formItemFileTakeCamera, formItemFileTakeVideo, lineClzt,
          llSzdxxContent, retGznr, retMc, rvItemFormFilesDisaster, stvClzt, stvLx, stvWhsj, submit,
          titleToolbar, tvTitle);
    }
    // Example: if every view up to ret_gznr is found but ret_mc is not, id equals R.id.ret_mc here
    // and the message ends with its full name in package:id/ret_mc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
