/*
 * Wraps the warn-duty layout: a LinearLayout root holding 23 child references, including a
 * CalendarLayout and CalendarView from the haibin calendar library, a Toolbar, a RecyclerView, a
 * SuperButton and many TextViews. inflate turns the layout resource into views and hands the root
 * to bind. bind finds each child in a fixed order and then passes them all to the private
 * constructor. The fields are final and non-null once an instance exists, because bind refuses to
 * build one while any child is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.cn.talrovo.chinafree.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class FragmentWarnDutyBinding implements ViewBinding {
  /**
   * Returned by getRoot. The top view passed to bind must be a LinearLayout, because bind casts
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the calendar library rather than the platform, so the layout element under
   * calendarLayout must be that library's CalendarLayout or a subclass.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final ImageView ivDeptName;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llMyDuty;

  @NonNull
  public final LinearLayout llYearMonth;

  @NonNull
  public final CalendarView mCalendarView;

  /**
   * Declared as a RelativeLayout, so the element with this id must be a RelativeLayout. A
   * different type throws a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout nestedScrollView;

  @NonNull
  public final RecyclerView rclView;

  /**
   * Held as a LinearLayout. The lookup in bind assigns into this type, so the layout's element
   * under rl_search must match it.
   */
  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTool;

  /**
   * Its id, like tvCancel's, is read from the imlibrary module's R class. Both views must
   * therefore be tagged in the layout with that module's ids.
   */
  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvSelect;

  /**
   * A SuperButton from the allen library, not a TextView like the other tv fields. The lookup
   * requires that exact type or a subclass.
   */
  @NonNull
  public final SuperButton tvSubmit;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Reached only from bind, once all 23 lookups have succeeded. The parameters run in the same
   * order as the assignments below.
   */
  private FragmentWarnDutyBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull FrameLayout flCurrent,
      @NonNull FrameLayout flSwitch, @NonNull ImageView ibCalendar, @NonNull ImageView ivDeptName,
      @NonNull LinearLayout llDept, @NonNull LinearLayout llMyDuty,
      @NonNull LinearLayout llYearMonth, @NonNull CalendarView mCalendarView,
      @NonNull RelativeLayout nestedScrollView, @NonNull RecyclerView rclView,
      @NonNull LinearLayout rlSearch, @NonNull RelativeLayout rlTool, @NonNull Toolbar titleToolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvCurrentDay, @NonNull TextView tvDeptName,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvSelect,
      @NonNull SuperButton tvSubmit, @NonNull TextView tvYear, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.flCurrent = flCurrent;
    this.flSwitch = flSwitch;
    this.ibCalendar = ibCalendar;
    this.ivDeptName = ivDeptName;
    this.llDept = llDept;
    this.llMyDuty = llMyDuty;
    this.llYearMonth = llYearMonth;
    this.mCalendarView = mCalendarView;
    this.nestedScrollView = nestedScrollView;
    this.rclView = rclView;
    this.rlSearch = rlSearch;
    this.rlTool = rlTool;
    this.titleToolbar = titleToolbar;
    this.tvCancel = tvCancel;
    this.tvCurrentDay = tvCurrentDay;
    this.tvDeptName = tvDeptName;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvSelect = tvSelect;
    this.tvSubmit = tvSubmit;
    this.tvYear = tvYear;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarnDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent for layout params. The caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarnDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it. The explicit addView then attaches only when asked, and a null parent
    // at that point throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_warn_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarnDutyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first. A null result breaks out of the block and skips the
    // constructor call, so id names the view that was not found.
    missingId: {
      // findViewById searches rootView and its descendants. The views may sit at any depth inside
      // the root.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = rootView.findViewById(id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.fl_switch;
      FrameLayout flSwitch = rootView.findViewById(id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView ibCalendar = rootView.findViewById(id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.iv_dept_name;
      ImageView ivDeptName = rootView.findViewById(id);
      if (ivDeptName == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayout llDept = rootView.findViewById(id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.ll_my_duty;
      LinearLayout llMyDuty = rootView.findViewById(id);
      if (llMyDuty == null) {
        break missingId;
      }

      id = R.id.ll_year_month;
      LinearLayout llYearMonth = rootView.findViewById(id);
      if (llYearMonth == null) {
        break missingId;
      }

      id = R.id.mCalendarView;
      CalendarView mCalendarView = rootView.findViewById(id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      RelativeLayout nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcl_view;
      RecyclerView rclView = rootView.findViewById(id);
      if (rclView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      // Read from the imlibrary R class. The Toolbar must be declared in the layout with that id.
      id = com.galsafen.imlibrary.R.id.title_toolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = com.galsafen.imlibrary.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      SuperButton tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The last check. If only tv_year_month is absent, the previous 22 lookups all succeed and
      // the exception then names tv_year_month.
      id = R.id.tv_year_month;
      TextView tvYearMonth = rootView.findViewById(id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Many arguments share the TextView type and are passed by position, so a reordering here
      // compiles but puts views in the wrong fields.
      return new FragmentWarnDutyBinding((LinearLayout) rootView, calendarLayout, flCurrent,
          flSwitch, ibCalendar, ivDeptName, llDept, llMyDuty, llYearMonth, mCalendarView,
          nestedScrollView, rclView, rlSearch, rlTool, titleToolbar, tvCancel, tvCurrentDay,
          tvDeptName, tvLunar, tvMonthDay, tvSelect, tvSubmit, tvYear, tvYearMonth);
    }
    // Converts the remembered id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
