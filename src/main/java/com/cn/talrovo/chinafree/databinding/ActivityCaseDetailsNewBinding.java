/*
 * Binds the activity_case_details_new layout to final, typed references to its child views, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind can also be called on a tree that was inflated elsewhere. bind resolves
 * each view by id in a fixed order and hands them all to the private constructor. The first id it
 * cannot find stops the lookups and raises a NullPointerException naming that id, so an instance
 * exists only when every view was found.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.HorizontalSelectedView;
import com.cn.talrovo.chinafree.widget.MyViewPager;
import com.cn.talrovo.chinafree.widget.StickyScrollView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCaseDetailsNewBinding implements ViewBinding {
  /**
   * Holds the same object as llParentView; callers get it through getRoot rather than directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalSelectedView hsvCzzt;

  @NonNull
  public final ImageView ivPromoteLevel;

  @NonNull
  public final ImageView ivSoundRecord;

  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMore;

  /**
   * bind never searches for this view by id: it is the root view itself cast to LinearLayout, so
   * it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final StickyScrollView ssvView;

  @NonNull
  public final SlidingTabLayout tabLayoutSliding;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCzyd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMoreOption;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final RadiusTextView tvType;

  @NonNull
  public final TextView tvZysx;

  @NonNull
  public final MyViewPager vpContent;

  /**
   * Private, so bind is the only way to create an instance, and every argument reaching here has
   * already passed its null check.
   */
  private ActivityCaseDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalSelectedView hsvCzzt, @NonNull ImageView ivPromoteLevel,
      @NonNull ImageView ivSoundRecord, @NonNull RelativeLayout layoutBase,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llParentView, @NonNull StickyScrollView ssvView,
      @NonNull SlidingTabLayout tabLayoutSliding, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvCzyd,
      @NonNull TextView tvDate, @NonNull TextView tvFloor, @NonNull RadiusTextView tvLevel,
      @NonNull TextView tvMobile, @NonNull TextView tvMoreOption, @NonNull TextView tvName,
      @NonNull TextView tvNav, @NonNull TextView tvPeople, @NonNull TextView tvPlace,
      @NonNull RadiusTextView tvType, @NonNull TextView tvZysx, @NonNull MyViewPager vpContent) {
    this.rootView = rootView;
    this.hsvCzzt = hsvCzzt;
    this.ivPromoteLevel = ivPromoteLevel;
    this.ivSoundRecord = ivSoundRecord;
    this.layoutBase = layoutBase;
    this.llContent = llContent;
    this.llMore = llMore;
    this.llParentView = llParentView;
    this.ssvView = ssvView;
    this.tabLayoutSliding = tabLayoutSliding;
    this.titleToolbar = titleToolbar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCzyd = tvCzyd;
    this.tvDate = tvDate;
    this.tvFloor = tvFloor;
    this.tvLevel = tvLevel;
    this.tvMobile = tvMobile;
    this.tvMoreOption = tvMoreOption;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvPeople = tvPeople;
    this.tvPlace = tvPlace;
    this.tvType = tvType;
    this.tvZysx = tvZysx;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container, which suits
    // passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from that parent without adding it. The add happens below, only when asked.
    View root = inflater.inflate(R.layout.activity_case_details_new, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailsNewBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // A full pass returns from inside this block, so leaving it with break happens only when a
    // view is missing, and the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order. If several views are missing, only the first one reached is
      // reported: hsv_czzt is checked before iv_promoteLevel, and so on down to vp_content.
      id = R.id.hsv_czzt;
      HorizontalSelectedView hsvCzzt = rootView.findViewById(id);
      if (hsvCzzt == null) {
        break missingId;
      }

      id = R.id.iv_promoteLevel;
      ImageView ivPromoteLevel = rootView.findViewById(id);
      if (ivPromoteLevel == null) {
        break missingId;
      }

      id = R.id.iv_sound_record;
      ImageView ivSoundRecord = rootView.findViewById(id);
      if (ivSoundRecord == null) {
        break missingId;
      }

      id = R.id.layout_base;
      RelativeLayout layoutBase = rootView.findViewById(id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is the argument itself. If the layout's
      // root is not a LinearLayout, this cast throws ClassCastException before any later view is
      // checked.
      LinearLayout llParentView = (LinearLayout) rootView;

      id = R.id.ssv_view;
      StickyScrollView ssvView = rootView.findViewById(id);
      if (ssvView == null) {
        break missingId;
      }

      id = R.id.tabLayout_sliding;
      SlidingTabLayout tabLayoutSliding = rootView.findViewById(id);
      if (tabLayoutSliding == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_czyd;
      TextView tvCzyd = rootView.findViewById(id);
      if (tvCzyd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_level;
      RadiusTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_more_option;
      TextView tvMoreOption = rootView.findViewById(id);
      if (tvMoreOption == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = rootView.findViewById(id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_type;
      RadiusTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zysx;
      TextView tvZysx = rootView.findViewById(id);
      if (tvZysx == null) {
        break missingId;
      }

      id = R.id.vp_content;
      MyViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and llParentView end up as one
      // object.
      return new ActivityCaseDetailsNewBinding((LinearLayout) rootView, hsvCzzt, ivPromoteLevel,
          ivSoundRecord, layoutBase, llContent, llMore, llParentView, ssvView, tabLayoutSliding,
          titleToolbar, tvAddress, tvArea, tvCzyd, tvDate, tvFloor, tvLevel, tvMobile, tvMoreOption,
          tvName, tvNav, tvPeople, tvPlace, tvType, tvZysx, vpContent);
    }
    // Example: if tv_area is absent but every view before it exists, id equals R.id.tv_area here.
    // getResourceName turns it into the full package:id/tv_area form that ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
