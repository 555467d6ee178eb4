/*
 * Binds the activity_video_preview layout, a FrameLayout root holding a play-button ImageView and
 * a VideoView. inflate builds the layout and calls bind. bind finds both children by id and
 * returns a binding only when neither lookup is null; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoPlayButton;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so an instance comes only from bind, with both views found.
   */
  private ActivityVideoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoPlayButton, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoPlayButton = videoPlayButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true calls addView on it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // If the play button is missing, the error names it and the VideoView is never looked up.
      id = R.id.video_play_button;
      ImageView videoPlayButton = rootView.findViewById(id);
      if (videoPlayButton == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ActivityVideoPreviewBinding((FrameLayout) rootView, videoPlayButton, videoView);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
