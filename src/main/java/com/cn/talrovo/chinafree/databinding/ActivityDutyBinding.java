/*
 * Binds the activity_duty layout, which is a root LinearLayout holding a CalendarLayout and
 * CalendarView from the com.haibin.calendarview library, a GroupRecyclerView inside a
 * NestedScrollView, a toolbar, frame layouts, text views and a SuperButton. The inflate methods
 * create the tree and hand it to bind. bind resolves sixteen views by id in a fixed order, drawing
 * ids from both this app's R and com.galsafen.imlibrary.R. It returns a holder only when every one
 * is found; otherwise it throws naming the first missing id.
 */
package com.cn.talrovo.chinafree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.group.GroupRecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Exposes each bound view as a public final field. Callers therefore reach views through this
 * object instead of repeating findViewById.
 */
public final class ActivityDutyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's CalendarLayout, so the layout must declare that class, or a subclass,
   * under calendarLayout.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final FrameLayout flSwitch;

  /**
   * Held as an ImageView, so any ImageView subclass placed under ib_calendar passes bind's cast.
   */
  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final GroupRecyclerView rclView;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvSelect;

  /**
   * Typed as SuperButton rather than TextView, and bind casts to SuperButton, so the layout must
   * use that class for tv_submit.
   */
  @NonNull
  public final SuperButton tvSubmit;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the root plus sixteen views, in the same order bind finds them.
   */
  private ActivityDutyBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull FrameLayout flCurrent,
      @NonNull FrameLayout flSwitch, @NonNull ImageView ibCalendar,
      @NonNull CalendarView mCalendarView, @NonNull NestedScrollView nestedScrollView,
      @NonNull GroupRecyclerView rclView, @NonNull RelativeLayout rlTool,
      @NonNull Toolbar titleToolbar, @NonNull TextView tvCancel, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvSelect,
      @NonNull SuperButton tvSubmit, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.flCurrent = flCurrent;
    this.flSwitch = flSwitch;
    this.ibCalendar = ibCalendar;
    this.mCalendarView = mCalendarView;
    this.nestedScrollView = nestedScrollView;
    this.rclView = rclView;
    this.rlTool = rlTool;
    this.titleToolbar = titleToolbar;
    this.tvCancel = tvCancel;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvSelect = tvSelect;
    this.tvSubmit = tvSubmit;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() before the root's layout attributes
    // take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The explicit addView does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDutyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups run in field order. For a layout lacking both calendarLayout and tv_year, only
      // calendarLayout is reported.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = (CalendarLayout) rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = (FrameLayout) rootView.findViewById(id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.fl_switch;
      FrameLayout flSwitch = (FrameLayout) rootView.findViewById(id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView ibCalendar = (ImageView) rootView.findViewById(id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.mCalendarView;
      // The cast expects the library's CalendarView, not the platform class of the same simple
      // name, since the import is com.haibin.calendarview.CalendarView.
      CalendarView mCalendarView = (CalendarView) rootView.findViewById(id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcl_view;
      // A view under rcl_view must be a GroupRecyclerView, or a subclass, or this cast throws
      // ClassCastException rather than the missing-view error.
      GroupRecyclerView rclView = (GroupRecyclerView) rootView.findViewById(id);
      if (rclView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = (RelativeLayout) rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      // Both the toolbar id and the tv_cancel id below come from com.galsafen.imlibrary.R, while the
      // rest come from this app's R. The layout must use those library ids.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = (TextView) rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = (TextView) rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = (TextView) rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // The cast to SuperButton throws ClassCastException if tv_submit is a plain TextView in the
      // layout.
      SuperButton tvSubmit = (SuperButton) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityDutyBinding((LinearLayout) rootView, calendarLayout, flCurrent, flSwitch,
          ibCalendar, mCalendarView, nestedScrollView, rclView, rlTool, titleToolbar, tvCancel,
          tvCurrentDay, tvLunar, tvMonthDay, tvSelect, tvSubmit, tvYear);
    }
    // id still holds the lookup that failed. For example, a missing tv_lunar yields a message
    // ending in id/tv_lunar, and tv_month_day through tv_year are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
