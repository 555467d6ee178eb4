/*
 * Binds the PDF preview screen: inflate creates R.layout.activity_preview_pdf, and bind collects a
 * PDFView, a RadiusRelativeLayout, the toolbar, a title and a WebView. The root LinearLayout is
 * held twice, privately as rootView_ for getRoot and publicly as rootView, both set from the same
 * view. Any missing required id makes bind throw a NullPointerException that names it.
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
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPreviewPdfBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this field apart from the public rootView field, and both point
   * to the same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final PDFView pdfView;

  /**
   * Unlike the other public fields, this one is not looked up by id; it is the view passed to
   * bind.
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

  private ActivityPreviewPdfBinding(@NonNull LinearLayout rootView_, @NonNull PDFView pdfView,
      @NonNull LinearLayout rootView,
      @NonNull RadiusRelativeLayout rrlCall, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvTitle, @NonNull WebView webContain) {
    this.rootView_ = rootView_;
    this.pdfView = pdfView;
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
  public static ActivityPreviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but addView runs only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPdfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pdfView;
      // pdfView is checked before the root is cast, so a missing PDFView is reported ahead of a
      // wrong root type.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // After the pdfView check, a root of another type fails here with ClassCastException before
      // rrl_call and the rest are looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rrl_call;
      RadiusRelativeLayout rrlCall = rootView.findViewById(id);
      if (rrlCall == null) {
        break missingId;
      }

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

      // The same LinearLayout goes in as both the first and the third argument, filling rootView_
      // and rootView.
      return new ActivityPreviewPdfBinding((LinearLayout) rootView, pdfView, rootView_, rrlCall,
          titleToolbar, tvTitle, webContain);
    }
    // Only reached through break; the message carries the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
