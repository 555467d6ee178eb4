/*
 * Binds the _xpopup_association_disaster layout under a RelativeLayout root. The layout has a
 * close icon, a plain view, a RecyclerView wrapped in a SwipeRefreshLayout, cancel and confirm
 * buttons, and a title. inflate always goes through bind, which looks up the seven children by ID.
 * Some of those IDs come from the app's R class and some from another library's, as the comment in
 * bind explains. The binding only stores references; it attaches no adapter and no refresh or
 * click listener, so those are left to callers using the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class XpopupAssociationDisasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View ivView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadiusTextView rtvCancel;

  @NonNull
  public final RadiusTextView rtvSure;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvTitle;

  private XpopupAssociationDisasterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull View ivView, @NonNull RecyclerView recyclerView,
      @NonNull RadiusTextView rtvCancel, @NonNull RadiusTextView rtvSure,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.recyclerView = recyclerView;
    this.rtvCancel = rtvCancel;
    this.rtvSure = rtvSure;
    this.swipeLayout = swipeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAssociationDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAssociationDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, not the parent,
    // while parent still supplies layout parameters. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout._xpopup_association_disaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAssociationDisasterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it identifies the missing view. The first
    // missing one in this order is the one reported.
    missingId: {
      // iv_close, recyclerView and tv_title come from com.galsafen.imlibrary's R class, and the rest
      // from the app's. The layout's views must carry exactly these IDs.
      id = com.galsafen.imlibrary.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_view;
      // ivView is typed as a plain View, so any view class with this ID is accepted, and only its
      // absence fails.
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      RadiusTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_sure;
      RadiusTextView rtvSure = rootView.findViewById(id);
      if (rtvSure == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // This lookup only checks that a SwipeRefreshLayout exists under the root. Nothing here
      // connects it to the RecyclerView, and a view of another class with this ID throws
      // ClassCastException.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The constructor receives the
      // seven children in the same order as the fields.
      return new XpopupAssociationDisasterBinding((RelativeLayout) rootView, ivClose, ivView,
          recyclerView, rtvCancel, rtvSure, swipeLayout, tvTitle);
    }
    // getResourceName produces the package-qualified name of the failing ID, which shows whether
    // it came from the app or from the library.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
