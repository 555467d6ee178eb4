/*
 * Gives typed, final fields for the seven child views of the activity_version layout under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up each
 * child by id, stopping at the first one absent. On success the private constructor stores every
 * view; on failure the first missing id is turned into its resource name and thrown in a
 * NullPointerException. Once built, the binding does not change.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityVersionBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout to match the cast in bind and reachable only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the stv prefix, stvFbsj and stvJpush are held as plain TextView. Only TextView methods
   * are reachable through them without a cast, unlike the SuperTextView fields below.
   */
  @NonNull
  public final TextView stvFbsj;

  @NonNull
  public final TextView stvJpush;

  @NonNull
  public final SuperTextView stvVersionNew;

  @NonNull
  public final SuperTextView stvVersionOld;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitleChat;

  /**
   * Only bind builds an instance, and only once all seven views are found, so callers need no null
   * checks.
   */
  private ActivityVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView stvFbsj,
      @NonNull TextView stvJpush, @NonNull SuperTextView stvVersionNew,
      @NonNull SuperTextView stvVersionOld, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvHelp, @NonNull TextView tvTitleChat) {
    this.rootView = rootView;
    this.stvFbsj = stvFbsj;
    this.stvJpush = stvJpush;
    this.stvVersionNew = stvVersionNew;
    this.stvVersionOld = stvVersionOld;
    this.titleToolbar = titleToolbar;
    this.tvHelp = tvHelp;
    this.tvTitleChat = tvTitleChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only guides layout params. attachToParent true leads to addView on parent,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookup order sets which id the error names. With stv_fbsj found and stv_jpush missing,
      // stv_jpush is reported and nothing after it is checked.
      id = R.id.stv_fbsj;
      TextView stvFbsj = rootView.findViewById(id);
      if (stvFbsj == null) {
        break missingId;
      }

      id = R.id.stv_jpush;
      TextView stvJpush = rootView.findViewById(id);
      if (stvJpush == null) {
        break missingId;
      }

      id = R.id.stv_version_new;
      SuperTextView stvVersionNew = rootView.findViewById(id);
      if (stvVersionNew == null) {
        break missingId;
      }

      id = R.id.stv_version_old;
      SuperTextView stvVersionOld = rootView.findViewById(id);
      if (stvVersionOld == null) {
        break missingId;
      }

      // This is the only id taken from the imlibrary R class. The six others come from the app's
      // R.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_title_chat;
      TextView tvTitleChat = rootView.findViewById(id);
      if (tvTitleChat == null) {
        break missingId;
      }

      // Every view was found by this point. A root that is not a LinearLayout still fails the cast
      // with ClassCastException.
      return new ActivityVersionBinding((LinearLayout) rootView, stvFbsj, stvJpush, stvVersionNew,
          stvVersionOld, titleToolbar, tvHelp, tvTitleChat);
    }
    // id still holds the lookup that broke out, and getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
