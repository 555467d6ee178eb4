/*
 * Binds the activity_download_files layout: a root RelativeLayout with two image views, two
 * RadiusTextViews, a toolbar and three text views. The inflate methods build the tree and pass it
 * to bind. bind checks the eight views in order and returns the holder only when every one is
 * present. Otherwise it throws an exception naming the first missing id.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityDownloadFilesBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type, and bind casts the supplied
   * view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Stored with its RadiusTextView type, so bind's cast fails if the layout puts a different class
   * under rtv_down.
   */
  @NonNull
  public final RadiusTextView rtvDown;

  @NonNull
  public final RadiusTextView rtvOpen;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePath;

  @NonNull
  public final TextView tvTitleDw;

  private ActivityDownloadFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFileIcon, @NonNull ImageView ivMenu, @NonNull RadiusTextView rtvDown,
      @NonNull RadiusTextView rtvOpen, @NonNull Toolbar titleToolbar, @NonNull TextView tvFileName,
      @NonNull TextView tvFilePath, @NonNull TextView tvTitleDw) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.ivMenu = ivMenu;
    this.rtvDown = rtvDown;
    this.rtvOpen = rtvOpen;
    this.titleToolbar = titleToolbar;
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
    this.tvTitleDw = tvTitleDw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller attaches getRoot() and the root's layout attributes are
    // resolved only then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent set the root's layout parameters without
    // adding it yet. The addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_download_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadFilesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Views are checked in the order of the fields. A missing iv_file_icon is reported even if
      // later views are also absent.
      id = R.id.iv_file_icon;
      ImageView ivFileIcon = (ImageView) rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rtv_down;
      RadiusTextView rtvDown = (RadiusTextView) rootView.findViewById(id);
      if (rtvDown == null) {
        break missingId;
      }

      id = R.id.rtv_open;
      RadiusTextView rtvOpen = (RadiusTextView) rootView.findViewById(id);
      if (rtvOpen == null) {
        break missingId;
      }

      // Only the toolbar id is taken from com.galsafen.imlibrary.R. Every other id in this method
      // comes from this app's R.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_path;
      TextView tvFilePath = (TextView) rootView.findViewById(id);
      if (tvFilePath == null) {
        break missingId;
      }

      id = R.id.tv_title_dw;
      TextView tvTitleDw = (TextView) rootView.findViewById(id);
      if (tvTitleDw == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ActivityDownloadFilesBinding((RelativeLayout) rootView, ivFileIcon, ivMenu, rtvDown,
          rtvOpen, titleToolbar, tvFileName, tvFilePath, tvTitleDw);
    }
    // For example, if tv_file_path is missing, id holds R.id.tv_file_path here and the message
    // ends with its full resource name. tv_title_dw is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
