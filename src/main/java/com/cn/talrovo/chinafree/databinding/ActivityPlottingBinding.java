/*
 * Binds the plotting screen: inflate creates R.layout.activity_plotting, and bind looks up two
 * FrameLayout containers, a RelativeLayout, the toolbar and two text views. bind checks these in
 * order and either returns a binding that holds all six or throws a NullPointerException naming
 * the first id it could not find. The root must be a LinearLayout and is kept private behind
 * getRoot.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityPlottingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flLayout;

  /**
   * Held as a RelativeLayout, so the view under R.id.scrollview must be one; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout scrollview;

  @NonNull
  public final Toolbar titleToolbar;

  /**
   * Typed as AppCompatTextView, so a plain TextView under tv_history would fail the assignment in
   * bind.
   */
  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final TextView tvTitle;

  private ActivityPlottingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flLayout, @NonNull RelativeLayout scrollview,
      @NonNull Toolbar titleToolbar, @NonNull AppCompatTextView tvHistory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flLayout = flLayout;
    this.scrollview = scrollview;
    this.titleToolbar = titleToolbar;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlottingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with the parent's layout params but attached only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityPlottingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plotting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlottingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order: with fl_layout and tv_title both absent, fl_layout is reported
      // because it is checked first.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      RelativeLayout scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // title_toolbar and tv_title resolve through the com.galsafen.imlibrary R class, so these
      // lookups depend on ids declared in that library.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityPlottingBinding((LinearLayout) rootView, flContent, flLayout, scrollview,
          titleToolbar, tvHistory, tvTitle);
    }
    // Only reached through break; id still holds the failed lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
