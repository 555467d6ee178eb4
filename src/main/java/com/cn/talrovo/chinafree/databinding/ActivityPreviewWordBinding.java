/*
 * Binds the Word preview screen: inflate creates R.layout.activity_preview_word, and bind collects
 * a RadiusRelativeLayout, the toolbar, a title and a WebView by id. It has the same shape as the
 * PDF preview binding without the PDFView, and keeps the root LinearLayout in both the private
 * rootView_ and the public rootView. A missing required id ends bind with a NullPointerException
 * that names it.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.cn.talrovo.chinafree.R;

public final class ActivityPreviewWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Public alias of the root, and the same object that getRoot returns through rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadiusRelativeLayout rrlCall;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webContain;

  private ActivityPreviewWordBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView,
      @NonNull RadiusRelativeLayout rrlCall, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvTitle, @NonNull WebView webContain) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rrlCall = rrlCall;
    this.titleToolbar = titleToolbar;
    this.tvTitle = tvTitle;
    this.webContain = webContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPreviewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against the parent for layout params but added only when attachToParent
   * is true, and that requires a non-null parent.
   */
  @NonNull
  public static ActivityPreviewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewWordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a single id is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rrl_call;
      RadiusRelativeLayout rrlCall = rootView.findViewById(id);
      if (rrlCall == null) {
        break missingId;
      }

      // title_toolbar and tv_title come from the com.galsafen.imlibrary R class, so they depend on
      // ids declared in that library.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_contain;
      WebView webContain = rootView.findViewById(id);
      if (webContain == null) {
        break missingId;
      }

      // The one cast root fills both the first and second constructor arguments, so rootView_ and
      // rootView are identical.
      return new ActivityPreviewWordBinding((LinearLayout) rootView, rootView_, rrlCall,
          titleToolbar, tvTitle, webContain);
    }
    // Only reached via break; id holds the first lookup in order that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
