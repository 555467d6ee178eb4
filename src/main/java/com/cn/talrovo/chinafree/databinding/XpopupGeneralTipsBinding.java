/*
 * Binds the views of the _xpopup_general_tips layout into typed final fields: a close icon, two
 * RadiusTextView buttons and the title and content texts. Callers can then use these fields
 * without repeated lookups. Both inflate overloads pass the inflated root to bind. bind looks each
 * view up once, in a fixed order, and either returns a fully populated instance or throws. Only
 * the private constructor sets the fields, so a returned binding never holds a null view.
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

public final class XpopupGeneralTipsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed through getRoot as a
   * RelativeLayout, the type that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View ivView;

  @NonNull
  public final RadiusTextView rtvNegative;

  @NonNull
  public final RadiusTextView rtvPositive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private XpopupGeneralTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull View ivView, @NonNull RadiusTextView rtvNegative,
      @NonNull RadiusTextView rtvPositive, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.rtvNegative = rtvNegative;
    this.rtvPositive = rtvPositive;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGeneralTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGeneralTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that the returned view is the inflated root; attaching inside inflate
    // would return the parent instead. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout._xpopup_general_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGeneralTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The close, content and title ids come from the library module's R class, while iv_view and
      // the two buttons come from this app's R. Both sets must exist in the same layout tree.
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

      id = R.id.rtv_negative;
      RadiusTextView rtvNegative = rootView.findViewById(id);
      if (rtvNegative == null) {
        break missingId;
      }

      id = R.id.rtv_positive;
      RadiusTextView rtvPositive = rootView.findViewById(id);
      if (rtvPositive == null) {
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

      // The cast requires rootView to be a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new XpopupGeneralTipsBinding((RelativeLayout) rootView, ivClose, ivView, rtvNegative,
          rtvPositive, tvContent, tvTitle);
    }
    // getResourceName returns the package:id/name form. For example, a layout without iv_view
    // passes the iv_close check and then reports "Missing required view with ID:
    // <package>:id/iv_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
