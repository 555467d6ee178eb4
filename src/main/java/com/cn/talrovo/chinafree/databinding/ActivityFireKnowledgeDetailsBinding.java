/*
 * Binds the fire knowledge details layout to a container, a list, a toolbar and three text views.
 * inflate creates the tree and passes it to bind. bind checks each id in order, reading some ids
 * from the app's R class and some from the imlibrary R class. It builds the binding only when all
 * six views are present and otherwise throws, naming the first one missing.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityFireKnowledgeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFj;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private and called once from bind with the views in declaration order;
   * adding a view means extending fields, parameters and that call together.
   */
  private ActivityFireKnowledgeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFj, @NonNull RecyclerView rvList, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvContent, @NonNull TextView tvTitleName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llFj = llFj;
    this.rvList = rvList;
    this.titleToolbar = titleToolbar;
    this.tvContent = tvContent;
    this.tvTitleName = tvTitleName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout cast from the view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityFireKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFireKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent with a null parent throws at the
    // addView call.
    View root = inflater.inflate(R.layout.activity_fire_knowledge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFireKnowledgeDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_fj is looked up first, so when several views are absent it is the one reported.
      id = R.id.ll_fj;
      LinearLayout llFj = rootView.findViewById(id);
      if (llFj == null) {
        break missingId;
      }

      // rv_list, title_toolbar, tv_content and tv_type come from com.galsafen.imlibrary.R, while
      // ll_fj and tv_title_name come from the app's R. A layout edit must keep each id in the
      // class it is read from.
      id = com.galsafen.imlibrary.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_title_name is read from the app's R, unlike the neighbouring tv_content and tv_type.
      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws a
      // ClassCastException here.
      return new ActivityFireKnowledgeDetailsBinding((LinearLayout) rootView, llFj, rvList,
          titleToolbar, tvContent, tvTitleName, tvType);
    }
    // id still holds the lookup that failed. getResourceName gives its package:type/name, so a
    // missing tv_type shows up under the imlibrary package's id/tv_type name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
