/*
 * Binds the base water source detail layout: a LinearLayout root holding a FrameLayout for
 * parameters, a menu item bound as a TextView, a NoClickLinearLayout detail container, a toolbar
 * and a title TextView. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the five children in a fixed order and constructs the instance only if all are present,
 * so every public field is final and non-null. A missing child becomes a NullPointerException
 * carrying that child's resource name.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.NoClickLinearLayout;

public final class ActivityBaseWaterSourceDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(); it is the view bind was called with, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flParamContainer;

  /**
   * Bound as a TextView despite its name. If the layout puts a view that is not a TextView under
   * iv_menu, the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView ivMenu;

  @NonNull
  public final NoClickLinearLayout llDetailContainer;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvTitleDw;

  private ActivityBaseWaterSourceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flParamContainer, @NonNull TextView ivMenu,
      @NonNull NoClickLinearLayout llDetailContainer, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvTitleDw) {
    this.rootView = rootView;
    this.flParamContainer = flParamContainer;
    this.ivMenu = ivMenu;
    this.llDetailContainer = llDetailContainer;
    this.titleToolbar = titleToolbar;
    this.tvTitleDw = tvTitleDw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWaterSourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout parameters and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWaterSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView below, which throws
    // a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_base_water_source_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWaterSourceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The parameter container is checked first, so a layout missing several children reports
      // fl_param_container ahead of the others.
      id = R.id.fl_param_container;
      FrameLayout flParamContainer = rootView.findViewById(id);
      if (flParamContainer == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      TextView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_detail_container;
      NoClickLinearLayout llDetailContainer = rootView.findViewById(id);
      if (llDetailContainer == null) {
        break missingId;
      }

      // title_toolbar is resolved from com.galsafen.imlibrary.R, so the toolbar must carry that
      // library's ID.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_dw;
      TextView tvTitleDw = rootView.findViewById(id);
      if (tvTitleDw == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after all five lookups succeed.
      return new ActivityBaseWaterSourceDetailBinding((LinearLayout) rootView, flParamContainer,
          ivMenu, llDetailContainer, titleToolbar, tvTitleDw);
    }
    // id still holds the ID that returned null. For example, a missing tv_title_dw reports that
    // name even though the toolbar check before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
