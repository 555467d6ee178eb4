/*
 * Binds the views of the fragment_duty layout to typed final fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up 23 child ids in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names that id. Callers that already hold a tree inflated from this
 * layout can call bind directly. Once built, a binding only holds references, and getRoot returns
 * the LinearLayout at the top of the tree.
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
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set once, so a binding never points at a different view later.
 */
public final class FragmentDutyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a view inside rootView's own tree, not a copy, so changes made
   * through a field show on that view.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llMyDuty;

  @NonNull
  public final LinearLayout llYearMonth;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final GroupRecyclerView rclView;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTool;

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

  @NonNull
  public final SuperButton tvSubmit;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Stores the references as given, with no checks of its own; bind has already proved each one
   * non-null before calling.
   */
  private FragmentDutyBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CalendarLayout calendarLayout, @NonNull FrameLayout flCurrent,
      @NonNull FrameLayout flSwitch, @NonNull ImageView ibCalendar, @NonNull LinearLayout llDept,
      @NonNull LinearLayout llMyDuty, @NonNull LinearLayout llYearMonth,
      @NonNull CalendarView mCalendarView, @NonNull NestedScrollView nestedScrollView,
      @NonNull GroupRecyclerView rclView, @NonNull LinearLayout rlSearch,
      @NonNull RelativeLayout rlTool, @NonNull Toolbar titleToolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrentDay, @NonNull TextView tvDeptName, @NonNull TextView tvLunar,
      @NonNull TextView tvMonthDay, @NonNull TextView tvSelect, @NonNull SuperButton tvSubmit,
      @NonNull TextView tvYear, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.banner = banner;
    this.calendarLayout = calendarLayout;
    this.flCurrent = flCurrent;
    this.flSwitch = flSwitch;
    this.ibCalendar = ibCalendar;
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

  /**
   * Inflates with no parent, so nothing is attached and the root's own layout parameters from the
   * layout file get no container to be resolved against; this is the same as inflate(inflater,
   * null, false).
   */
  @NonNull
  public static FragmentDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from it. attachToRoot is
    // false so that inflate returns the layout's own root rather than parent, which is the view
    // bind must receive; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_duty, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from fragment_duty. findViewById searches rootView and all
   * its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static FragmentDutyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup stores its id before searching and breaks out on null, so the code after the
    // block knows which view was missing. Only the first absent id in this order is reported, and
    // the ids after it are never checked. For example, if tv_lunar is absent, id still holds
    // R.id.tv_lunar at the break.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcl_view;
      GroupRecyclerView rclView = rootView.findViewById(id);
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

      // The title_toolbar id here, and the tv_cancel id after it, are taken from
      // com.galsafen.imlibrary.R rather than the app's own R class. Renaming either id in the layout
      // breaks this lookup.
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

      id = R.id.tv_year_month;
      TextView tvYearMonth = rootView.findViewById(id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast fixes the root type: if the
      // layout's outermost element is not a LinearLayout, this throws ClassCastException rather
      // than the missing-view error.
      return new FragmentDutyBinding((LinearLayout) rootView, banner, calendarLayout, flCurrent,
          flSwitch, ibCalendar, llDept, llMyDuty, llYearMonth, mCalendarView, nestedScrollView,
          rclView, rlSearch, rlTool, titleToolbar, tvCancel, tvCurrentDay, tvDeptName, tvLunar,
          tvMonthDay, tvSelect, tvSubmit, tvYear, tvYearMonth);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_lunar
    // yields a message ending in id/tv_lunar instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
