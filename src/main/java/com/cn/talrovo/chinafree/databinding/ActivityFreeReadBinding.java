/*
 * Holds typed references to the activity_free_read layout: three SuperTextViews and a toolbar
 * found under a LinearLayout root. inflate creates the tree from that resource and delegates to
 * bind, which checks the four views in field order and builds the holder only when all are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityFreeReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final SuperTextView stvRecorder;

  @NonNull
  public final SuperTextView stvTitle;

  @NonNull
  public final Toolbar titleToolbar;

  /**
   * Private, so every instance passes through bind and carries only non-null views.
   */
  private ActivityFreeReadBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvContent, @NonNull SuperTextView stvRecorder,
      @NonNull SuperTextView stvTitle, @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.stvContent = stvContent;
    this.stvRecorder = stvRecorder;
    this.stvTitle = stvTitle;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeReadBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id still holding the failed lookup; for a tree missing
    // stv_recorder, the message names that ID and stv_title is never searched.
    missingId: {
      id = R.id.stv_content;
      SuperTextView stvContent = rootView.findViewById(id);
      if (stvContent == null) {
        break missingId;
      }

      id = R.id.stv_recorder;
      SuperTextView stvRecorder = rootView.findViewById(id);
      if (stvRecorder == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SuperTextView stvTitle = rootView.findViewById(id);
      if (stvTitle == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      return new ActivityFreeReadBinding((LinearLayout) rootView, stvContent, stvRecorder, stvTitle,
          titleToolbar);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
