/*
 * Binds the add-room-user popup layout, rooted in a RelativeLayout, to eleven typed fields: a
 * search edit box with clear and search icons, a close icon, a plain view, a vertical recycler
 * list, a search container, a confirm text and three text views. inflate builds the view tree and
 * hands it to bind. bind resolves the children in declaration order and returns an instance only
 * when all eleven are found. The lookups mix ids from this app's R with ids from the library's R,
 * so the layout has to carry exactly the id each lookup names.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class XpopupAddRoomUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as plain View, so any view class carrying iv_view satisfies the lookup.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RadiusLinearLayout rrlSearch;

  @NonNull
  public final RadiusTextView rtvSure;

  @NonNull
  public final TextView tvSelectInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  /**
   * Only bind calls this, and every argument has already passed its null check there.
   */
  private XpopupAddRoomUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull View ivView, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RadiusLinearLayout rrlSearch, @NonNull RadiusTextView rtvSure,
      @NonNull TextView tvSelectInfo, @NonNull TextView tvTitle, @NonNull TextView tvTitleInfo) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.ivView = ivView;
    this.recyclerView = recyclerView;
    this.rrlSearch = rrlSearch;
    this.rtvSure = rtvSure;
    this.tvSelectInfo = tvSelectInfo;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAddRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout attributes on the XML root are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAddRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView below. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout._xpopup_add_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAddRoomUserBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, and id then holds the first lookup that
    // came back null.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // This id comes from com.galsafen.imlibrary's R class, not this app's. The layout must use that
      // exact id for the lookup to succeed.
      id = com.galsafen.imlibrary.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_search, recyclerView, rrl_search and tv_title are also resolved through the library's
      // R. Only et_search, iv_clear, iv_view, rtv_sure, tv_select_info and tv_title_info use this
      // app's R.
      id = com.galsafen.imlibrary.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_view;
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.rrl_search;
      RadiusLinearLayout rrlSearch = rootView.findViewById(id);
      if (rrlSearch == null) {
        break missingId;
      }

      id = R.id.rtv_sure;
      RadiusTextView rtvSure = rootView.findViewById(id);
      if (rtvSure == null) {
        break missingId;
      }

      id = R.id.tv_select_info;
      TextView tvSelectInfo = rootView.findViewById(id);
      if (tvSelectInfo == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = rootView.findViewById(id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new XpopupAddRoomUserBinding((RelativeLayout) rootView, etSearch, ivClear, ivClose,
          ivSearch, ivView, recyclerView, rrlSearch, rtvSure, tvSelectInfo, tvTitle, tvTitleInfo);
    }
    // Turns the failing int id into its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
