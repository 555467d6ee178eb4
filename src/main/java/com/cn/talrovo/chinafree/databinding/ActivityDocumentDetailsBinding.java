/*
 * Binds the activity_document_details layout: a root LinearLayout with four SuperTextView rows and
 * a toolbar. The inflate methods create the tree and pass it to bind. bind fetches each view by id
 * and returns a holder only if all of them exist. Otherwise it throws with the name of the first
 * missing id.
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

/**
 * All fields are final and set only through bind, so every reference is non-null for the life of
 * the instance.
 */
public final class ActivityDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final SuperTextView stvReceiver;

  @NonNull
  public final SuperTextView stvSender;

  @NonNull
  public final SuperTextView stvTitle;

  @NonNull
  public final Toolbar titleToolbar;

  private ActivityDocumentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvContent, @NonNull SuperTextView stvReceiver,
      @NonNull SuperTextView stvSender, @NonNull SuperTextView stvTitle,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.stvContent = stvContent;
    this.stvReceiver = stvReceiver;
    this.stvSender = stvSender;
    this.stvTitle = stvTitle;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching, so the parent just supplies layout parameters. The
    // explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_document_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The four rows are checked before the toolbar. A layout missing both stv_content and the
      // toolbar therefore reports stv_content.
      id = R.id.stv_content;
      SuperTextView stvContent = (SuperTextView) rootView.findViewById(id);
      if (stvContent == null) {
        break missingId;
      }

      id = R.id.stv_receiver;
      SuperTextView stvReceiver = (SuperTextView) rootView.findViewById(id);
      if (stvReceiver == null) {
        break missingId;
      }

      id = R.id.stv_sender;
      SuperTextView stvSender = (SuperTextView) rootView.findViewById(id);
      if (stvSender == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SuperTextView stvTitle = (SuperTextView) rootView.findViewById(id);
      if (stvTitle == null) {
        break missingId;
      }

      // This is the only id here taken from com.galsafen.imlibrary.R. The four rows use this app's
      // R.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout for the cast
      // to hold.
      return new ActivityDocumentDetailsBinding((LinearLayout) rootView, stvContent, stvReceiver,
          stvSender, stvTitle, titleToolbar);
    }
    // id still holds the failed lookup. getResourceName expands it to its full name, such as one
    // ending in id/stv_sender when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
