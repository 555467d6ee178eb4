/*
 * Binds the notice detail layout: a header, two text views, two containers and a WebView. inflate
 * creates the layout and hands its root to bind. bind first resolves the header into
 * LayoutCommonHeaderBinding, then looks up each remaining view in turn. The first absent id ends
 * the lookups and is named in a NullPointerException; otherwise every field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;

@SuppressWarnings("all")
public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonHeaderBinding commonHeader;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RadiusLinearLayout typeFwb;

  @NonNull
  public final LinearLayout typeWllj;

  /**
   * The WebView is looked up like the other children, so a layout without web_view fails in bind
   * rather than when a caller first uses this field.
   */
  @NonNull
  public final WebView webView;

  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonHeaderBinding commonHeader, @NonNull LinearLayout root,
      @NonNull TextView tvBt, @NonNull TextView tvContent, @NonNull RadiusLinearLayout typeFwb,
      @NonNull LinearLayout typeWllj, @NonNull WebView webView) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.root = root;
    this.tvBt = tvBt;
    this.tvContent = tvContent;
    this.typeFwb = typeFwb;
    this.typeWllj = typeWllj;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_header;
      View commonHeader = rootView.findViewById(id);
      if (commonHeader == null) {
        break missingId;
      }
      LayoutCommonHeaderBinding binding_commonHeader = LayoutCommonHeaderBinding.bind(commonHeader);

      // The cast happens right after the header is bound, so a root that is not a LinearLayout
      // throws ClassCastException before the text views are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_bt;
      TextView tvBt = rootView.findViewById(id);
      if (tvBt == null) {
        break missingId;
      }

      // This id is read from another package's R class. findViewById matches on the integer alone,
      // so the layout's view must carry that value.
      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.type_fwb;
      RadiusLinearLayout typeFwb = rootView.findViewById(id);
      if (typeFwb == null) {
        break missingId;
      }

      id = R.id.type_wllj;
      LinearLayout typeWllj = rootView.findViewById(id);
      if (typeWllj == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNoticeDetailBinding((LinearLayout) rootView, binding_commonHeader, root,
          tvBt, tvContent, typeFwb, typeWllj, webView);
    }
    // This point is reached only after a break, with id holding the first lookup that failed. For
    // example, if type_fwb and web_view are both absent, the message names type_fwb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
