/*
 * Binds an item_yygl row's two ImageViews, edit and icon, and its name TextView to typed fields.
 * inflate builds the row and passes it to bind, which resolves the three children in that order
 * and returns an instance only when every one is present; otherwise it throws naming the first
 * absent id.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

/**
 * Typed references into R.layout.item_yygl.
 */
@SuppressWarnings("all")
public final class ItemYyglBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemYyglBinding(@NonNull LinearLayout rootView, @NonNull ImageView edit,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.edit = edit;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYyglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYyglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row itself, because attaching
    // returns the parent instead. Attaching then happens through addView, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_yygl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYyglBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error path. Because id is
    // updated before each lookup, it identifies the failing view, for example icon when edit was
    // found but icon was not.
    missingId: {
      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Only reachable after edit, icon and name are all non-null. The root itself must be a
      // LinearLayout for this cast to succeed.
      return new ItemYyglBinding((LinearLayout) rootView, edit, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
