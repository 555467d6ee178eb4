/*
 * Binds the activity_media_preview layout, whose ConstraintLayout root holds a video view, a call
 * button, a description, an image, a list, a toolbar and a title. Both inflate overloads hand the
 * inflated root to bind. bind looks up the children in order and exposes the root a second time
 * through the root field. It returns a binding when all lookups succeed, otherwise throws naming
 * the first missing id.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.vincent.abcl.library_core.player.video.bdvideoplayer.BDVideoView;
import com.vincent.abcl.library_core.widget.radius.RadiusTextView;

public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BDVideoView bdVideoView;

  @NonNull
  public final RadiusTextView call;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  /**
   * Refers to the same object as rootView, cast to ConstraintLayout, so getRoot and root are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BDVideoView bdVideoView, @NonNull RadiusTextView call, @NonNull TextView describe,
      @NonNull ImageView image, @NonNull RecyclerView list, @NonNull ConstraintLayout root,
      @NonNull Toolbar titleToolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bdVideoView = bdVideoView;
    this.call = call;
    this.describe = describe;
    this.image = image;
    this.list = list;
    this.root = root;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout parameters; attachToParent true
    // then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The video view must be BDVideoView and call must be this library's RadiusTextView; a view
      // of another type under these ids throws ClassCastException.
      id = R.id.bdVideoView;
      BDVideoView bdVideoView = rootView.findViewById(id);
      if (bdVideoView == null) {
        break missingId;
      }

      id = R.id.call;
      RadiusTextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated here and the check
      // sequence continues with the toolbar.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The title is read as tvTitle from com.galsafen.imlibrary.R and typed as AppCompatTextView,
      // so a plain TextView under this id fails the implicit cast.
      id = com.galsafen.imlibrary.R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both this cast and the earlier one for root require a ConstraintLayout at the top of the
      // layout.
      return new ActivityMediaPreviewBinding((ConstraintLayout) rootView, bdVideoView, call,
          describe, image, list, root, titleToolbar, tvTitle);
    }
    // id holds the lookup that broke the block; for a missing image, the message names the image
    // id, and list and later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
