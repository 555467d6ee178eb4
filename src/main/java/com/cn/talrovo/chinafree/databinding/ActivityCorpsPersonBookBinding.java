/*
 * Binds the activity_corps_person_book layout, a LinearLayout root with eight children: a menu
 * icon, a row and its text, a rounded text view, a type spinner, a sliding tab strip, a toolbar
 * and a NoScrollViewPager. Inflation always goes through bind. bind checks each id in a fixed
 * sequence and stops at the first gap, so only one missing view is reported per failure. All
 * fields are final and set once in the private constructor, so a binding can be created only
 * through inflate or bind.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCorpsPersonBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llJg;

  @NonNull
  public final RadiusTextView rtvQhtb;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final NoScrollViewPager viewPager1;

  private ActivityCorpsPersonBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llJg, @NonNull RadiusTextView rtvQhtb, @NonNull Spinner spinnerType,
      @NonNull SlidingTabLayout stlTab, @NonNull Toolbar titleToolbar, @NonNull TextView tvJg,
      @NonNull NoScrollViewPager viewPager1) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.llJg = llJg;
    this.rtvQhtb = rtvQhtb;
    this.spinnerType = spinnerType;
    this.stlTab = stlTab;
    this.titleToolbar = titleToolbar;
    this.tvJg = tvJg;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorpsPersonBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorpsPersonBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only shapes layout parameters; attachToParent true
    // adds the view manually and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_corps_person_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorpsPersonBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both iv_menu and tv_jg are missing, only
      // iv_menu appears in the exception.
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_jg;
      LinearLayout llJg = rootView.findViewById(id);
      if (llJg == null) {
        break missingId;
      }

      id = R.id.rtv_qhtb;
      // The id must resolve to a RadiusTextView or a subclass; findViewById's generic return is
      // cast implicitly, so another view type under this id throws ClassCastException.
      RadiusTextView rtvQhtb = rootView.findViewById(id);
      if (rtvQhtb == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.stl_tab;
      SlidingTabLayout stlTab = rootView.findViewById(id);
      if (stlTab == null) {
        break missingId;
      }

      // This is the one id in the sequence taken from com.galsafen.imlibrary.R; the others use
      // this app's R.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      // The pager is typed as NoScrollViewPager, so a plain ViewPager under view_pager_1 fails
      // with ClassCastException rather than the missing-view exception.
      id = R.id.view_pager_1;
      NoScrollViewPager viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityCorpsPersonBookBinding((LinearLayout) rootView, ivMenu, llJg, rtvQhtb,
          spinnerType, stlTab, titleToolbar, tvJg, viewPager1);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
