/*
 * Inflates the activity_majo_events_details layout and exposes its root LinearLayout plus the
 * child views found in it: a toolbar, a sliding tab layout over a custom pager, a sticky scroll
 * view and many text and container views. Both inflate overloads end in bind, which resolves each
 * view by id in field order and builds the instance only when all are present. Some ids come from
 * the R classes of com.galsafen.imlibrary and com.galsafen.im_middleware, so the layout must use
 * those ids. llParentView is not looked up but is the root itself, so it and getRoot return the
 * same object.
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

public final class ActivityMajoEventsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalSelectedView hsvCzzt;

  @NonNull
  public final ImageView ivSoundRecord;

  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final LinearLayout layoutTool;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Always the same object as rootView, because bind fills both from the view it is given.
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
  public final TextView tvAround;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final TextView tvCzyd;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvJssj;

  @NonNull
  public final TextView tvKssj;

  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final TextView tvMessage;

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
  public final TextView tvPlot;

  @NonNull
  public final RadiusTextView tvType;

  @NonNull
  public final TextView tvZysx;

  @NonNull
  public final View vFeedback;

  @NonNull
  public final View vMessageCorrection;

  @NonNull
  public final View vPlotFeedback;

  /**
   * Looked up with this app's vp_content id. The found view must actually be a MyViewPager or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyViewPager vpContent;

  /**
   * Private; bind is the only caller, and it passes the root twice: once as rootView and once as
   * llParentView.
   */
  private ActivityMajoEventsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalSelectedView hsvCzzt, @NonNull ImageView ivSoundRecord,
      @NonNull RelativeLayout layoutBase, @NonNull LinearLayout layoutTool,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llParentView, @NonNull StickyScrollView ssvView,
      @NonNull SlidingTabLayout tabLayoutSliding, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvAround,
      @NonNull TextView tvCommand, @NonNull TextView tvCzyd, @NonNull TextView tvDescribe,
      @NonNull TextView tvFeedback, @NonNull TextView tvFloor, @NonNull TextView tvJssj,
      @NonNull TextView tvKssj, @NonNull RadiusTextView tvLevel, @NonNull TextView tvMessage,
      @NonNull TextView tvMobile, @NonNull TextView tvMoreOption, @NonNull TextView tvName,
      @NonNull TextView tvNav, @NonNull TextView tvPeople, @NonNull TextView tvPlace,
      @NonNull TextView tvPlot, @NonNull RadiusTextView tvType, @NonNull TextView tvZysx,
      @NonNull View vFeedback, @NonNull View vMessageCorrection, @NonNull View vPlotFeedback,
      @NonNull MyViewPager vpContent) {
    this.rootView = rootView;
    this.hsvCzzt = hsvCzzt;
    this.ivSoundRecord = ivSoundRecord;
    this.layoutBase = layoutBase;
    this.layoutTool = layoutTool;
    this.llContent = llContent;
    this.llMore = llMore;
    this.llParentView = llParentView;
    this.ssvView = ssvView;
    this.tabLayoutSliding = tabLayoutSliding;
    this.titleToolbar = titleToolbar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvAround = tvAround;
    this.tvCommand = tvCommand;
    this.tvCzyd = tvCzyd;
    this.tvDescribe = tvDescribe;
    this.tvFeedback = tvFeedback;
    this.tvFloor = tvFloor;
    this.tvJssj = tvJssj;
    this.tvKssj = tvKssj;
    this.tvLevel = tvLevel;
    this.tvMessage = tvMessage;
    this.tvMobile = tvMobile;
    this.tvMoreOption = tvMoreOption;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvPeople = tvPeople;
    this.tvPlace = tvPlace;
    this.tvPlot = tvPlot;
    this.tvType = tvType;
    this.tvZysx = tvZysx;
    this.vFeedback = vFeedback;
    this.vMessageCorrection = vMessageCorrection;
    this.vPlotFeedback = vPlotFeedback;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMajoEventsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajoEventsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent; bind
    // depends on that to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_majo_events_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajoEventsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    // A break out of this block leaves id set to the lookup that failed. The statements after the
    // block run only on failure and report that id; a full set of lookups leaves through the
    // return instead.
    missingId: {
      id = R.id.hsv_czzt;
      HorizontalSelectedView hsvCzzt = rootView.findViewById(id);
      if (hsvCzzt == null) {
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

      id = R.id.layout_tool;
      LinearLayout layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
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

      // No findViewById and no null check here: the root is used directly. Because this cast runs
      // before the later lookups, a root that is not a LinearLayout throws ClassCastException even
      // when views further down are missing.
      LinearLayout llParentView = (LinearLayout) rootView;

      id = R.id.ssv_view;
      // findViewById's result is cast to the declared type on assignment. A view with this id but
      // of another type fails with ClassCastException, not with the missing-view error below.
      StickyScrollView ssvView = rootView.findViewById(id);
      if (ssvView == null) {
        break missingId;
      }

      id = R.id.tab_layout_sliding;
      SlidingTabLayout tabLayoutSliding = rootView.findViewById(id);
      if (tabLayoutSliding == null) {
        break missingId;
      }

      // This id comes from com.galsafen.imlibrary's R class, as do the ids for tvName, tvNav and
      // tvType. The layout's views must carry those ids for the lookups to succeed.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // This id is taken from com.galsafen.im_middleware's R class rather than this app's.
      id = com.galsafen.im_middleware.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_around;
      TextView tvAround = rootView.findViewById(id);
      if (tvAround == null) {
        break missingId;
      }

      id = R.id.tv_command;
      TextView tvCommand = rootView.findViewById(id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tv_czyd;
      TextView tvCzyd = rootView.findViewById(id);
      if (tvCzyd == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_jssj;
      TextView tvJssj = rootView.findViewById(id);
      if (tvJssj == null) {
        break missingId;
      }

      id = R.id.tv_kssj;
      TextView tvKssj = rootView.findViewById(id);
      if (tvKssj == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // Like tvType, this must be a RadiusTextView in the layout, but its id comes from this app's
      // R class.
      RadiusTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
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

      id = com.galsafen.imlibrary.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_nav;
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

      id = R.id.tv_plot;
      TextView tvPlot = rootView.findViewById(id);
      if (tvPlot == null) {
        break missingId;
      }

      // The id comes from com.galsafen.imlibrary, but the view is cast to RadiusTextView. The view in
      // the layout must be that type.
      id = com.galsafen.imlibrary.R.id.tv_type;
      RadiusTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zysx;
      TextView tvZysx = rootView.findViewById(id);
      if (tvZysx == null) {
        break missingId;
      }

      id = R.id.v_feedback;
      // Declared as plain View, so any widget type carrying v_feedback is accepted. The same holds
      // for vMessageCorrection and vPlotFeedback.
      View vFeedback = rootView.findViewById(id);
      if (vFeedback == null) {
        break missingId;
      }

      id = R.id.v_message_correction;
      View vMessageCorrection = rootView.findViewById(id);
      if (vMessageCorrection == null) {
        break missingId;
      }

      id = R.id.v_plot_feedback;
      View vPlotFeedback = rootView.findViewById(id);
      if (vPlotFeedback == null) {
        break missingId;
      }

      id = R.id.vp_content;
      MyViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // All lookups have succeeded at this point. The cast repeats the one done for llParentView
      // on the same object, so it cannot fail here.
      return new ActivityMajoEventsDetailsBinding((LinearLayout) rootView, hsvCzzt, ivSoundRecord,
          layoutBase, layoutTool, llContent, llMore, llParentView, ssvView, tabLayoutSliding,
          titleToolbar, tvAddress, tvArea, tvAround, tvCommand, tvCzyd, tvDescribe, tvFeedback,
          tvFloor, tvJssj, tvKssj, tvLevel, tvMessage, tvMobile, tvMoreOption, tvName, tvNav,
          tvPeople, tvPlace, tvPlot, tvType, tvZysx, vFeedback, vMessageCorrection, vPlotFeedback,
          vpContent);
    }
    // Example: if tv_area is missing, the lookups before it succeeded and none after it ran. id
    // equals R.id.tv_area, and the message ends with its resource name. For the ids taken from the
    // library R classes, the name shown is whatever resource name these resources hold for that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
