/*
 * Maps the views of the activity_add_report_for_duty layout onto typed, non-null fields that an
 * activity can use directly. inflate creates the view tree and passes its root to bind, and bind
 * can also be called on a view that is already inflated. bind searches for each required ID in
 * turn and builds the binding only when all of them are present. If any is absent, it throws with
 * that view's resource name.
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
 * Each instance belongs to one inflated hierarchy, and its fields are fixed at construction.
 */
public final class ActivityAddReportForDutyBinding implements ViewBinding {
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
  public final SuperTextView stvGw;

  @NonNull
  public final SuperTextView stvJbr;

  @NonNull
  public final SuperTextView stvJjr;

  /**
   * This view and stvZbrqStart are both SuperTextView fields. bind looks up the end one first, so
   * if both are missing the end one is reported.
   */
  @NonNull
  public final SuperTextView stvZbrqEnd;

  @NonNull
  public final SuperTextView stvZbrqStart;

  @NonNull
  public final RadiusTextView submit;

  /**
   * This view and tvTitle use IDs from a library module's R class, so the layout must include
   * views with those IDs from that module.
   */
  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already checked by bind and only stores them.
   */
  private ActivityAddReportForDutyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileLayout, @NonNull ImageView formItemFileTakeAlbum,
      @NonNull ImageView formItemFileTakeCamera, @NonNull ImageView formItemFileTakeVideo,
      @NonNull LinearLayout llSzdxxContent, @NonNull RadiusEditText retGznr,
      @NonNull RadiusEditText retMc, @NonNull RecyclerView rvItemFormFilesDisaster,
      @NonNull SuperTextView stvGw, @NonNull SuperTextView stvJbr, @NonNull SuperTextView stvJjr,
      @NonNull SuperTextView stvZbrqEnd, @NonNull SuperTextView stvZbrqStart,
      @NonNull RadiusTextView submit, @NonNull Toolbar titleToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fileLayout = fileLayout;
    this.formItemFileTakeAlbum = formItemFileTakeAlbum;
    this.formItemFileTakeCamera = formItemFileTakeCamera;
    this.formItemFileTakeVideo = formItemFileTakeVideo;
    this.llSzdxxContent = llSzdxxContent;
    this.retGznr = retGznr;
    this.retMc = retMc;
    this.rvItemFormFilesDisaster = rvItemFormFilesDisaster;
    this.stvGw = stvGw;
    this.stvJbr = stvJbr;
    this.stvJjr = stvJjr;
    this.stvZbrqEnd = stvZbrqEnd;
    this.stvZbrqStart = stvZbrqStart;
    this.submit = submit;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the root passed into bind, which is also the view returned by inflate.
    return rootView;
  }

  @NonNull
  public static ActivityAddReportForDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's XML layout attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReportForDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater create suitable LayoutParams and
    // still return the inflated root. The parent would be returned if attaching were true.
    View root = inflater.inflate(R.layout.activity_add_report_for_duty, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReportForDutyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it identifies exactly the view that was not found.
    int id;
    // Finishing this labeled block returns the binding, and any break leads to the exception
    // below. Because lookups stop at the first failure, later missing views stay unreported until
    // the earlier ones exist.
    missingId: {
      id = R.id.file_layout;
      // findViewById tests rootView itself and then its subtree, and returns null if no view has
      // the ID.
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

      id = R.id.stv_gw;
      SuperTextView stvGw = rootView.findViewById(id);
      if (stvGw == null) {
        break missingId;
      }

      id = R.id.stv_jbr;
      SuperTextView stvJbr = rootView.findViewById(id);
      if (stvJbr == null) {
        break missingId;
      }

      id = R.id.stv_jjr;
      SuperTextView stvJjr = rootView.findViewById(id);
      if (stvJjr == null) {
        break missingId;
      }

      id = R.id.stv_zbrq_end;
      SuperTextView stvZbrqEnd = rootView.findViewById(id);
      if (stvZbrqEnd == null) {
        break missingId;
      }

      id = R.id.stv_zbrq_start;
      SuperTextView stvZbrqStart = rootView.findViewById(id);
      if (stvZbrqStart == null) {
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

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException here, not
      // the missing-view error.
      return new ActivityAddReportForDutyBinding((LinearLayout) rootView, fileLayout,
          formItemFileTakeAlbum, formItemFileTakeCamera, formItemFileTakeVideo, llSzdxxContent,
          retGznr, retMc, rvItemFormFilesDisaster, stvGw, stvJbr, stvJjr, stvZbrqEnd, stvZbrqStart,
          submit, titleToolbar, tvTitle);
    }
    // Example: with every view up to stv_jbr present but stv_jjr absent, id is R.id.stv_jjr and
    // the message ends with its name in package:id/stv_jjr form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
