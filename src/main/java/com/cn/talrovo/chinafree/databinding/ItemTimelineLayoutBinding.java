/*
 * Binds the item_timeline_layout resource to typed references for its RelativeLayout root and
 * fourteen child views. inflate builds the view tree and always hands the root to bind. bind finds
 * each child by ID in a fixed order and passes them, with the root, to the private constructor.
 * Every field is final, so a binding stays tied to the one tree it was built from.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ItemTimelineLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private, so bind is the only way to build an instance, and every reference arriving here has
   * already been checked for null. Argument order must match the call in bind: many parameters
   * share a type, so a swap would still compile.
   */
  private ItemTimelineLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout layoutAudio,
      @NonNull LinearLayout layoutFile, @NonNull RelativeLayout layoutImage,
      @NonNull RelativeLayout layoutVideo, @NonNull LinearLayout llTitle, @NonNull View space,
      @NonNull TextView tvAudio, @NonNull TextView tvDate, @NonNull TextView tvImg,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivVideo = ivVideo;
    this.layoutAudio = layoutAudio;
    this.layoutFile = layoutFile;
    this.layoutImage = layoutImage;
    this.layoutVideo = layoutVideo;
    this.llTitle = llTitle;
    this.space = space;
    this.tvAudio = tvAudio;
    this.tvDate = tvDate;
    this.tvImg = tvImg;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, the inflater would return the parent rather than
    // the new root, and bind would search the wrong tree. parent is still passed so that it can
    // build the root's layout params.
    View root = inflater.inflate(R.layout.item_timeline_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; adding before bind does not change
      // which children bind finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break jumps past the return at the end of this labelled block, so control reaches the throw
    // with id holding the ID that failed.
    missingId: {
      id = R.id.iv_img;
      // findViewById searches rootView and its descendants. A view found under this ID but of
      // another type fails with ClassCastException at this assignment.
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      RelativeLayout layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_file;
      LinearLayout layoutFile = rootView.findViewById(id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; a root of another type throws
      // ClassCastException even after all fourteen lookups succeed.
      return new ItemTimelineLayoutBinding((RelativeLayout) rootView, ivImg, ivVideo, layoutAudio,
          layoutFile, layoutImage, layoutVideo, llTitle, space, tvAudio, tvDate, tvImg, tvInfo,
          tvTitle, tvVideo);
    }
    // getResourceName gives the ID in package:type/entry form. For example, if only tv_date is
    // missing, the message ends in id/tv_date, and tv_img and the IDs after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
