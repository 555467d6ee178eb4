/*
 * Binds the bhwftg popup layout, rooted in a RelativeLayout, to a close image, a plain view, a
 * confirm text and two text views. Both inflate overloads delegate to bind. bind looks up the five
 * children by id in declaration order and returns an instance only when all of them are present.
 * It throws a NullPointerException naming the first id it fails to find.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupBhwftgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as plain View, so any view class carrying iv_view is accepted.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final RadiusTextView rtvSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with arguments that have already passed their null checks.
   */
  private XpopupBhwftgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull View ivView, @NonNull RadiusTextView rtvSure, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.rtvSure = rtvSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBhwftgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBhwftgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView below attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout._xpopup_bhwftg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBhwftgBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. For example, if iv_close is missing, the error names
    // iv_close even when other children are also absent.
    missingId: {
      // iv_close, tv_content and tv_title use com.galsafen.imlibrary's R ids; iv_view and rtv_sure
      // use this app's.
      id = com.galsafen.imlibrary.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_view;
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.rtv_sure;
      RadiusTextView rtvSure = rootView.findViewById(id);
      if (rtvSure == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all lookups succeed.
      return new XpopupBhwftgBinding((RelativeLayout) rootView, ivClose, ivView, rtvSure, tvContent,
          tvTitle);
    }
    // id holds the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
