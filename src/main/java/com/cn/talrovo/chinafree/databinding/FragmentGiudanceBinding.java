/*
 * Binds the fragment_giudance layout to nine typed views plus its LinearLayout root, which also
 * serves as llLayout. These include an edit field, a search container, a list, a refresh layout, a
 * toolbar and three text views. inflate creates the tree, adds it to a parent on request, and
 * calls bind. bind searches for each child in field order and throws naming the first one absent,
 * so a returned instance always has every field filled.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vincent.abcl.library_core.widget.radius.RadiusEditText;

public final class FragmentGiudanceBinding implements ViewBinding {
  /**
   * The same object as llLayout; both are set from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusEditText etKey;

  /**
   * Not a child lookup: bind fills this with the root itself.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlRearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTitleChat;

  @NonNull
  public final RadiusTextView tvTypeName;

  private FragmentGiudanceBinding(@NonNull LinearLayout rootView, @NonNull RadiusEditText etKey,
      @NonNull LinearLayout llLayout, @NonNull RelativeLayout rlRearch,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srfLayout,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvPerson, @NonNull TextView tvTitleChat,
      @NonNull RadiusTextView tvTypeName) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.llLayout = llLayout;
    this.rlRearch = rlRearch;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.titleToolbar = titleToolbar;
    this.tvPerson = tvPerson;
    this.tvTitleChat = tvTitleChat;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Covariant return gives callers the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiudanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiudanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root is added afterwards. That needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_giudance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiudanceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, each storing its id before searching. A break leaves id
    // set to the first missing view and skips every later lookup.
    missingId: {
      id = R.id.et_key;
      RadiusEditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      // The root is used as llLayout, so no search or null check is made. A non-LinearLayout root
      // throws ClassCastException here, once et_key has been found.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.rl_rearch;
      RelativeLayout rlRearch = rootView.findViewById(id);
      if (rlRearch == null) {
        break missingId;
      }

      // The ids for rv_list and, below, title_toolbar come from the imlibrary resource class. The
      // other ids here use the app's R.
      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SmartRefreshLayout srfLayout = rootView.findViewById(id);
      if (srfLayout == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_title_chat;
      TextView tvTitleChat = rootView.findViewById(id);
      if (tvTitleChat == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      RadiusTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. Both the root argument and llLayout refer to
      // the same view.
      return new FragmentGiudanceBinding((LinearLayout) rootView, etKey, llLayout, rlRearch, rvList,
          srfLayout, titleToolbar, tvPerson, tvTitleChat, tvTypeName);
    }
    // For example, if tv_title_chat is absent, the six earlier lookups pass and id stays
    // R.id.tv_title_chat, whose full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
