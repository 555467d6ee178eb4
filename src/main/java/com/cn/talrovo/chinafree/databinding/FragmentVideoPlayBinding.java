/*
 * Binds the video-play layout, keeping final references to its FrameLayout root and seven child
 * views: a VideoView, two ImageViews, a RadiusFrameLayout and three more views. Callers get an
 * instance from inflate, which inflates the layout and passes the result to bind, or call bind
 * directly on a tree they already hold. bind resolves the children in a fixed order and throws on
 * the first id it cannot find.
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

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.cn.talrovo.chinafree.R;

public final class FragmentVideoPlayBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout aView;

  /**
   * Declared as plain View, so any view type under back_view passes the lookup.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final RadiusFrameLayout pbLoading;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView tImage;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewC;

  private FragmentVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout aView,
      @NonNull View backView, @NonNull RadiusFrameLayout pbLoading, @NonNull ImageView play,
      @NonNull ImageView tImage, @NonNull VideoView videoView, @NonNull View viewC) {
    this.rootView = rootView;
    this.aView = aView;
    this.backView = backView;
    this.pbLoading = pbLoading;
    this.play = play;
    this.tImage = tImage;
    this.videoView = videoView;
    this.viewC = viewC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so layout params still come from
    // parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If both back_view and play are absent, the loop breaks at
    // back_view, and only that name appears in the exception.
    missingId: {
      id = R.id.a_view;
      FrameLayout aView = rootView.findViewById(id);
      if (aView == null) {
        break missingId;
      }

      id = R.id.back_view;
      View backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      RadiusFrameLayout pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.t_image;
      ImageView tImage = rootView.findViewById(id);
      if (tImage == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_c;
      View viewC = rootView.findViewById(id);
      if (viewC == null) {
        break missingId;
      }

      // The arguments are positional. The constructor takes several arguments of the same View
      // types, so swapping two of them still compiles but stores the views in the wrong fields.
      return new FragmentVideoPlayBinding((FrameLayout) rootView, aView, backView, pbLoading, play,
          tImage, videoView, viewC);
    }
    // getResourceName gives the readable name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
