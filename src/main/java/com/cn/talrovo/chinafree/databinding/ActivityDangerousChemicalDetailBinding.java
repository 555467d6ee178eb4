/*
 * Binds the activity_dangerous_chemical_detail layout: a root LinearLayout containing a plain
 * View, a toolbar and five text views. The inflate methods create the tree and hand it to bind.
 * bind resolves each view by id, mixing ids from two libraries with this app's own, and returns a
 * holder only if all seven views are present. Otherwise it throws with the resource name of the
 * first id it failed to find.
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
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;

public final class ActivityDangerousChemicalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind applies no cast, and any view type carrying this id satisfies
   * the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitleChat;

  @NonNull
  public final TextView tvTitleJj;

  @NonNull
  public final TextView tvTitleMc;

  @NonNull
  public final TextView tvTitleYwmc;

  @NonNull
  public final TextView tvXz;

  private ActivityDangerousChemicalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View line, @NonNull Toolbar titleToolbar, @NonNull TextView tvTitleChat,
      @NonNull TextView tvTitleJj, @NonNull TextView tvTitleMc, @NonNull TextView tvTitleYwmc,
      @NonNull TextView tvXz) {
    this.rootView = rootView;
    this.line = line;
    this.titleToolbar = titleToolbar;
    this.tvTitleChat = tvTitleChat;
    this.tvTitleJj = tvTitleJj;
    this.tvTitleMc = tvTitleMc;
    this.tvTitleYwmc = tvTitleYwmc;
    this.tvXz = tvXz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerousChemicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerousChemicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. Attaching happens through the
    // explicit addView, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dangerous_chemical_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangerousChemicalDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The line id comes from com.allen.library.R and the toolbar id from com.galsafen.imlibrary.R,
      // not this app's R. The layout has to reference those ids.
      id = com.allen.library.R.id.line;
      // findViewById also tests the root itself, so a root carrying this id would be returned here
      // as the line.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_chat;
      TextView tvTitleChat = (TextView) rootView.findViewById(id);
      if (tvTitleChat == null) {
        break missingId;
      }

      id = R.id.tv_title_jj;
      TextView tvTitleJj = (TextView) rootView.findViewById(id);
      if (tvTitleJj == null) {
        break missingId;
      }

      id = R.id.tv_title_mc;
      TextView tvTitleMc = (TextView) rootView.findViewById(id);
      if (tvTitleMc == null) {
        break missingId;
      }

      id = R.id.tv_title_ywmc;
      TextView tvTitleYwmc = (TextView) rootView.findViewById(id);
      if (tvTitleYwmc == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = (TextView) rootView.findViewById(id);
      if (tvXz == null) {
        break missingId;
      }

      // Reached only after every lookup has found its view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityDangerousChemicalDetailBinding((LinearLayout) rootView, line, titleToolbar,
          tvTitleChat, tvTitleJj, tvTitleMc, tvTitleYwmc, tvXz);
    }
    // Only the first missing view is reported. For example, if both tv_title_mc and tv_xz are
    // absent, the message names only tv_title_mc, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
