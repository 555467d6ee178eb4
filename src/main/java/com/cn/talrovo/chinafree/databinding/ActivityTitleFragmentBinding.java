/*
 * Binds the activity_title_fragment layout, a LinearLayout root holding a FrameLayout container, a
 * search ImageView, a toolbar and two TextViews. inflate builds the layout and calls bind on its
 * root. bind resolves the five children by id in order and returns a binding only when every one
 * exists. If one is missing, bind converts the failing id to its resource name and throws a
 * NullPointerException.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityTitleFragmentBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which callers use as the screen's root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTitleChat;

  /**
   * Called only from bind after every lookup is non-null, so the public fields never hold null.
   */
  private ActivityTitleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivSearch, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvPerson, @NonNull TextView tvTitleChat) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivSearch = ivSearch;
    this.titleToolbar = titleToolbar;
    this.tvPerson = tvPerson;
    this.tvTitleChat = tvTitleChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attachment happens in the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_title_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The first lookup that fails decides the error. For example, if fl_container exists but
      // iv_search does not, the message names iv_search.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // iv_search and title_toolbar come from the imlibrary R class, while the other three ids are
      // the app's own.
      id = com.galsafen.imlibrary.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_title_chat;
      TextView tvTitleChat = rootView.findViewById(id);
      if (tvTitleChat == null) {
        break missingId;
      }

      // Reached only after five successful lookups. The root must also be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityTitleFragmentBinding((LinearLayout) rootView, flContainer, ivSearch,
          titleToolbar, tvPerson, tvTitleChat);
    }
    // Runs only after a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
