/*
 * Binds the video screen: inflate creates R.layout.activity_pro_video, and bind resolves ten views
 * by id: two ProVideoView instances, four ImageViews, a TextView and three layouts of different
 * types. Lookups run in field order and stop at the first absent id, which is reported through a
 * NullPointerException, so only a complete set yields a binding. The root is a LinearLayout kept
 * private behind getRoot.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.ProVideoView;

public final class ActivityProVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProgressBg;

  @NonNull
  public final ImageView liveVideoSnapThumb;

  @NonNull
  public final TextView loadingSpeed;

  @NonNull
  public final LinearLayout playerContainer;

  /**
   * The view under R.id.progress must be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final FrameLayout renderContainer;

  @NonNull
  public final ImageView surfaceCover;

  /**
   * videoView and videoView2 come from separate ids, video_view and video_view2, and each must be
   * the app's ProVideoView type.
   */
  @NonNull
  public final ProVideoView videoView;

  @NonNull
  public final ProVideoView videoView2;

  /**
   * Private, so instances come only from bind once all ten views are known to be non-null.
   */
  private ActivityProVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivProgressBg, @NonNull ImageView liveVideoSnapThumb,
      @NonNull TextView loadingSpeed, @NonNull LinearLayout playerContainer,
      @NonNull RelativeLayout progress, @NonNull FrameLayout renderContainer,
      @NonNull ImageView surfaceCover, @NonNull ProVideoView videoView,
      @NonNull ProVideoView videoView2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivProgressBg = ivProgressBg;
    this.liveVideoSnapThumb = liveVideoSnapThumb;
    this.loadingSpeed = loadingSpeed;
    this.playerContainer = playerContainer;
    this.progress = progress;
    this.renderContainer = renderContainer;
    this.surfaceCover = surfaceCover;
    this.videoView = videoView;
    this.videoView2 = videoView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes layout params from the parent but is attached only when attachToParent is true,
   * so passing true needs a non-null parent.
   */
  @NonNull
  public static ActivityProVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pro_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // iv_back comes from the com.galsafen.imlibrary R class, not this app's R, so its name must
      // stay in step with that library.
      id = com.galsafen.imlibrary.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // After iv_back, lookups continue in field order: with iv_progress_bg and video_view2 both
      // missing, the message names iv_progress_bg.
      id = R.id.iv_progress_bg;
      ImageView ivProgressBg = rootView.findViewById(id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.live_video_snap_thumb;
      ImageView liveVideoSnapThumb = rootView.findViewById(id);
      if (liveVideoSnapThumb == null) {
        break missingId;
      }

      id = R.id.loading_speed;
      TextView loadingSpeed = rootView.findViewById(id);
      if (loadingSpeed == null) {
        break missingId;
      }

      id = R.id.player_container;
      LinearLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.render_container;
      FrameLayout renderContainer = rootView.findViewById(id);
      if (renderContainer == null) {
        break missingId;
      }

      id = R.id.surface_cover;
      ImageView surfaceCover = rootView.findViewById(id);
      if (surfaceCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      ProVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means all ten views were found.
      id = R.id.video_view2;
      ProVideoView videoView2 = rootView.findViewById(id);
      if (videoView2 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing id is reported ahead of a
      // root that is not a LinearLayout.
      return new ActivityProVideoBinding((LinearLayout) rootView, ivBack, ivProgressBg,
          liveVideoSnapThumb, loadingSpeed, playerContainer, progress, renderContainer, surfaceCover,
          videoView, videoView2);
    }
    // Only reached through break. getResourceName gives the package:type/name form of the failed
    // id, or throws Resources.NotFoundException if the number is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
