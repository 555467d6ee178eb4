/*
 * Binds the activity_home_web layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds an ImageView, a Toolbar, a TextView and a WebView by id and stops at
 * the first one that is absent. The root LinearLayout is stored twice, privately for getRoot and
 * publicly as rootView, and both fields refer to the same object.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityHomeWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivAppSwitch;

  /**
   * Holds the same LinearLayout as rootView_, because bind passes the cast root for both
   * constructor parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webContain;

  private ActivityHomeWebBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivAppSwitch,
      @NonNull LinearLayout rootView, @NonNull Toolbar titleToolbar, @NonNull TextView tvTitle,
      @NonNull WebView webContain) {
    this.rootView_ = rootView_;
    this.ivAppSwitch = ivAppSwitch;
    this.rootView = rootView;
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
  public static ActivityHomeWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so whoever adds
    // the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWebBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_app_switch;
      ImageView ivAppSwitch = rootView.findViewById(id);
      if (ivAppSwitch == null) {
        break missingId;
      }

      // This cast runs only after iv_app_switch is found, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view message.
      LinearLayout rootView_ = (LinearLayout) rootView;
      // These ids come from com.galsafen.imlibrary.R, so the layout must use that module's
      // title_toolbar and tv_title ids.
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

      return new ActivityHomeWebBinding((LinearLayout) rootView, ivAppSwitch, rootView_,
          titleToolbar, tvTitle, webContain);
    }
    // id still holds the lookup that failed. For example, if tv_title is absent, id is the
    // library's tv_title id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
