/*
 * Binds the activity_associated_zddw layout, whose LinearLayout root holds an input row (EditText,
 * delete and add images, search text), a divider View, a submit RadiusTextView, a RecyclerView
 * inside a SwipeRefreshLayout, and a toolbar with a title. The inflate overloads build the tree
 * and forward its root to bind. bind resolves eleven children against three R classes and
 * constructs the instance only after every lookup succeeds, so all public fields are set and
 * non-null. An absent child ends the lookups at that point and surfaces as a NullPointerException
 * naming its ID.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class ActivityAssociatedZddwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ibDel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout layoutInput;

  /**
   * Typed as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadiusTextView rtvSubmit;

  /**
   * The list sits in its own field, separate from srfLayout, so the refresh container and the list
   * are reached independently.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srfLayout;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  private ActivityAssociatedZddwBinding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
      @NonNull ImageView ibDel, @NonNull ImageView ivAdd, @NonNull RelativeLayout layoutInput,
      @NonNull View line, @NonNull RadiusTextView rtvSubmit, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srfLayout, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.ibDel = ibDel;
    this.ivAdd = ivAdd;
    this.layoutInput = layoutInput;
    this.line = line;
    this.rtvSubmit = rtvSubmit;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
    this.titleToolbar = titleToolbar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociatedZddwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout
    // parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociatedZddwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which always gets false, so bind always
    // receives the inflated root itself. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_associated_zddw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociatedZddwBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing. If both et_key and
      // tv_title are absent, only et_key appears in the message, because the first break skips
      // every later check.
      id = R.id.et_key;
      EditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.ib_del;
      ImageView ibDel = rootView.findViewById(id);
      if (ibDel == null) {
        break missingId;
      }

      // iv_add, title_toolbar and tv_title come from com.galsafen.imlibrary.R. line comes from
      // com.allen.library.R. The layout must use those IDs rather than app-local ones, or the
      // lookup fails.
      id = com.galsafen.imlibrary.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layout_input;
      RelativeLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = com.allen.library.R.id.line;
      // A library ID that is absent from the layout gives null here, just like an app-local ID,
      // and is reported the same way.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RadiusTextView rtvSubmit = rootView.findViewById(id);
      if (rtvSubmit == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SwipeRefreshLayout srfLayout = rootView.findViewById(id);
      if (srfLayout == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Since it runs after all eleven lookups, a wrong
      // root type shows up as ClassCastException only when every child was found.
      return new ActivityAssociatedZddwBinding((LinearLayout) rootView, etKey, ibDel, ivAdd,
          layoutInput, line, rtvSubmit, rvList, srfLayout, titleToolbar, tvSearch, tvTitle);
    }
    // id holds the last ID tried, the one that failed. For example, a missing rv_list leaves id at
    // R.id.rv_list, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
