/*
 * Binds activity_note_details to six typed views: an add icon, content, name, more and title text,
 * and the toolbar. inflate passes the new tree to bind, which finds each view under the root and
 * returns one instance holding them all. A missing view or a root that is not a LinearLayout makes
 * bind throw, so no instance is ever partly filled.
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
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

/**
 * Fields are set once in the private constructor. Because bind checks each one first, none is
 * null.
 */
public final class ActivityNoteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ActivityNoteDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvContent, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.titleToolbar = titleToolbar;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // separately, and only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every break leads to the throw after the block. The return inside the block is the only way
    // out that produces a binding.
    missingId: {
      // Five of the six ids come from a separate library R class. Only tv_more uses the app's own
      // R, so renaming an id has to happen in the module that defines it.
      id = com.galsafen.imlibrary.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the top element of the layout is not a LinearLayout, this cast throws a
      // ClassCastException.
      return new ActivityNoteDetailsBinding((LinearLayout) rootView, ivAdd, titleToolbar, tvContent,
          tvMore, tvName, tvTitle);
    }
    // The message names the missing view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
