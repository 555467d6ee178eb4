/*
 * Inflates a fixed layout whose root is a FloatingActionMenu and binds its three
 * FloatingActionButton children plus the menu itself to public final fields. Both inflate
 * overloads end in bind, which finds the buttons by id in order and throws on the first absent
 * one; the menu needs no lookup because it is the root.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class LayoutFloatActionButtonBinding implements ViewBinding {
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionButton fabUploadFile;

  @NonNull
  public final FloatingActionButton fabUploadImage;

  @NonNull
  public final FloatingActionButton fabUploadVideo;

  /**
   * Set in bind by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final FloatingActionMenu menuLabelsUpload;

  private LayoutFloatActionButtonBinding(@NonNull FloatingActionMenu rootView,
      @NonNull FloatingActionButton fabUploadFile, @NonNull FloatingActionButton fabUploadImage,
      @NonNull FloatingActionButton fabUploadVideo,
      @NonNull FloatingActionMenu menuLabelsUpload) {
    this.rootView = rootView;
    this.fabUploadFile = fabUploadFile;
    this.fabUploadImage = fabUploadImage;
    this.fabUploadVideo = fabUploadVideo;
    this.menuLabelsUpload = menuLabelsUpload;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only gives layout params and bind gets the menu root.
    View root = inflater.inflate(R.layout.layout_float_action_button, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatActionButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the missing button.
      id = R.id.fab_upload_file;
      FloatingActionButton fabUploadFile = rootView.findViewById(id);
      if (fabUploadFile == null) {
        break missingId;
      }

      id = R.id.fab_upload_image;
      FloatingActionButton fabUploadImage = rootView.findViewById(id);
      if (fabUploadImage == null) {
        break missingId;
      }

      id = R.id.fab_upload_video;
      FloatingActionButton fabUploadVideo = rootView.findViewById(id);
      if (fabUploadVideo == null) {
        break missingId;
      }

      // This cast runs after all three lookups, so a root of another type throws
      // ClassCastException only when every button was found.
      FloatingActionMenu menuLabelsUpload = (FloatingActionMenu) rootView;

      return new LayoutFloatActionButtonBinding((FloatingActionMenu) rootView, fabUploadFile,
          fabUploadImage, fabUploadVideo, menuLabelsUpload);
    }
    // The missing id is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
