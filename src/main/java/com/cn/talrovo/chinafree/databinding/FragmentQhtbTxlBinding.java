/*
 * Binds the fragment_qhtb_txl layout, whose LinearLayout root holds an ImageView, a
 * RadiusTextView, two RecyclerViews, a Toolbar and two TextViews. inflate creates the tree and
 * hands it to bind. bind looks up the seven views in order, stops at the first absent one and
 * throws NullPointerException naming it. Once all are found, it builds the binding through the
 * private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;

public final class FragmentQhtbTxlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RadiusTextView rtvQhtb;

  /**
   * rvPeople and rvUnit are two independent lists. This class gives neither an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final RecyclerView rvUnit;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvTitleAlert;

  /**
   * Only bind calls this constructor, after it has checked all seven views for null.
   */
  private FragmentQhtbTxlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull RadiusTextView rtvQhtb, @NonNull RecyclerView rvPeople,
      @NonNull RecyclerView rvUnit, @NonNull Toolbar titleToolbar, @NonNull TextView tvIndicator,
      @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.rtvQhtb = rtvQhtb;
    this.rvPeople = rvPeople;
    this.rvUnit = rvUnit;
    this.titleToolbar = titleToolbar;
    this.tvIndicator = tvIndicator;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQhtbTxlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQhtbTxlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only to pick its layout params. Attachment
    // is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_qhtb_txl, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQhtbTxlBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the failing ID in it. For example, if only
    // tvTitleAlert is absent, six lookups succeed and the message names tvTitleAlert.
    missingId: {
      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rtv_qhtb;
      RadiusTextView rtvQhtb = rootView.findViewById(id);
      if (rtvQhtb == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.rv_unit;
      RecyclerView rvUnit = rootView.findViewById(id);
      if (rvUnit == null) {
        break missingId;
      }

      // The toolbar is matched by the ID from com.galsafen.imlibrary's R class, not this package's.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitleAlert;
      TextView tvTitleAlert = rootView.findViewById(id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The cast requires a
      // LinearLayout root.
      return new FragmentQhtbTxlBinding((LinearLayout) rootView, ivMenu, rtvQhtb, rvPeople, rvUnit,
          titleToolbar, tvIndicator, tvTitleAlert);
    }
    // The numeric ID is turned into its full resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
