/*
 * Gives typed access to the fifteen views of the activity_add_handover layout. These are a file
 * area with album, camera and video images, a file list, two radius edit fields, four
 * SuperTextView rows, a submit text, toolbar and title. The inflate overloads create the view tree
 * and hand its root to bind, the single place where views are resolved. bind walks the ids in a
 * fixed order, leaves the labeled block at the first null, and otherwise builds an immutable
 * holder of non-null references. getRoot returns the same LinearLayout that bind was given.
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

public final class ActivityAddHandoverBinding implements ViewBinding {
  /**
   * Never null after construction, because bind only calls the constructor once every lookup has
   * succeeded.
   */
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

  @NonNull
  public final LinearLayout llSzdxxContent;

  @NonNull
  public final RadiusEditText retGznr;

  @NonNull
  public final RadiusEditText retMc;

  @NonNull
  public final RecyclerView rvItemFormFilesDisaster;

  @NonNull
  public final SuperTextView stvJbr;

  @NonNull
  public final SuperTextView stvJjr;

  @NonNull
  public final SuperTextView stvSsjg;

  @NonNull
  public final SuperTextView stvZbrq;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddHandoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileLayout, @NonNull ImageView formItemFileTakeAlbum,
      @NonNull ImageView formItemFileTakeCamera, @NonNull ImageView formItemFileTakeVideo,
      @NonNull LinearLayout llSzdxxContent, @NonNull RadiusEditText retGznr,
      @NonNull RadiusEditText retMc, @NonNull RecyclerView rvItemFormFilesDisaster,
      @NonNull SuperTextView stvJbr, @NonNull SuperTextView stvJjr, @NonNull SuperTextView stvSsjg,
      @NonNull SuperTextView stvZbrq, @NonNull RadiusTextView submit, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fileLayout = fileLayout;
    this.formItemFileTakeAlbum = formItemFileTakeAlbum;
    this.formItemFileTakeCamera = formItemFileTakeCamera;
    this.formItemFileTakeVideo = formItemFileTakeVideo;
    this.llSzdxxContent = llSzdxxContent;
    this.retGznr = retGznr;
    this.retMc = retMc;
    this.rvItemFormFilesDisaster = rvItemFormFilesDisaster;
    this.stvJbr = stvJbr;
    this.stvJjr = stvJjr;
    this.stvSsjg = stvSsjg;
    this.stvZbrq = stvZbrq;
    this.submit = submit;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters are not built for any container and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is always false; attaching happens through addView only when asked.
    // That keeps the returned root as the layout root in both cases. With attachToParent true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_handover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHandoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids are tried in field order, file_layout first and tv_title last. Only the first absent
    // view is reported, even if several are missing.
    missingId: {
      id = R.id.file_layout;
      LinearLayout fileLayout = (LinearLayout) rootView.findViewById(id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.form_item_file_take_album;
      ImageView formItemFileTakeAlbum = (ImageView) rootView.findViewById(id);
      if (formItemFileTakeAlbum == null) {
        break missingId;
      }

      id = R.id.form_item_file_take_camera;
      ImageView formItemFileTakeCamera = (ImageView) rootView.findViewById(id);
      if (formItemFileTakeCamera == null) {
        break missingId;
      }

      id = R.id.form_item_file_take_video;
      ImageView formItemFileTakeVideo = (ImageView) rootView.findViewById(id);
      if (formItemFileTakeVideo == null) {
        break missingId;
      }

      id = R.id.ll_szdxxContent;
      LinearLayout llSzdxxContent = (LinearLayout) rootView.findViewById(id);
      if (llSzdxxContent == null) {
        break missingId;
      }

      id = R.id.ret_gznr;
      RadiusEditText retGznr = (RadiusEditText) rootView.findViewById(id);
      if (retGznr == null) {
        break missingId;
      }

      id = R.id.ret_mc;
      RadiusEditText retMc = (RadiusEditText) rootView.findViewById(id);
      if (retMc == null) {
        break missingId;
      }

      // The view under this id must be a RecyclerView or a subclass; any other class throws
      // ClassCastException at the cast instead of reaching the missing-view path.
      id = R.id.rv_item_form_files_disaster;
      RecyclerView rvItemFormFilesDisaster = (RecyclerView) rootView.findViewById(id);
      if (rvItemFormFilesDisaster == null) {
        break missingId;
      }

      // The four SuperTextView lookups (stv_jbr, stv_jjr, stv_ssjg, stv_zbrq) each need the layout
      // to declare that class or a subclass under the matching id.
      id = R.id.stv_jbr;
      SuperTextView stvJbr = (SuperTextView) rootView.findViewById(id);
      if (stvJbr == null) {
        break missingId;
      }

      id = R.id.stv_jjr;
      SuperTextView stvJjr = (SuperTextView) rootView.findViewById(id);
      if (stvJjr == null) {
        break missingId;
      }

      id = R.id.stv_ssjg;
      SuperTextView stvSsjg = (SuperTextView) rootView.findViewById(id);
      if (stvSsjg == null) {
        break missingId;
      }

      id = R.id.stv_zbrq;
      SuperTextView stvZbrq = (SuperTextView) rootView.findViewById(id);
      if (stvZbrq == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = (RadiusTextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // title_toolbar and tv_title come from com.galsafen.imlibrary.R, while the other ids come from
      // the app's R. Moving them to another resource namespace breaks these lookups.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen child references are non-null here, which keeps the NonNull field annotations
      // true. The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityAddHandoverBinding((LinearLayout) rootView, fileLayout,
          formItemFileTakeAlbum, formItemFileTakeCamera, formItemFileTakeVideo, llSzdxxContent,
          retGznr, retMc, rvItemFormFilesDisaster, stvJbr, stvJjr, stvSsjg, stvZbrq, submit,
          titleToolbar, tvTitle);
    }
    // Turns the last id tried into its full resource name for the message. For example, if ret_mc
    // is missing, the exception names the ret_mc id and no binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
