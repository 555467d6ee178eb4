/*
 * Holds typed references to the views of the suggestion layout. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id and throws if one is absent. getRoot
 * returns the outer LinearLayout.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

/**
 * Typed references into R.layout.activity_suggestion.
 */
@SuppressWarnings("all")
public final class ActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Holds the same object as rootView, since bind casts the view it was given for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar titleToolbar;

  private ActivitySuggestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout root,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.add = add;
    this.list = list;
    this.refresh = refresh;
    this.root = root;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root view are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params come from parent; it is added below when asked.
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Not looked up by id; the cast throws ClassCastException if the top view is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      return new ActivitySuggestionBinding((LinearLayout) rootView, add, list, refresh, root,
          titleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, checked in the order add, list, refresh,
    // title_toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
