/*
 * Binds the file preview layout, whose root is a RelativeLayout holding a single video view.
 * inflate creates the tree and bind looks up that one view by id. bind then wraps the view and the
 * root in a binding, or throws if the view is absent.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.vincent.abcl.library_core.player.video.bdvideoplayer.BDVideoView;

public final class ActivityFilePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BDVideoView bdVideoView;

  private ActivityFilePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BDVideoView bdVideoView) {
    this.rootView = rootView;
    this.bdVideoView = bdVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePreviewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report as missing is the video view's id.
    missingId: {
      id = R.id.bd_video_view;
      BDVideoView bdVideoView = rootView.findViewById(id);
      if (bdVideoView == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a RelativeLayout.
      return new ActivityFilePreviewBinding((RelativeLayout) rootView, bdVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
