/*
 * Wraps the range-date picker popup: a LinearLayout holding a title, a year-and-month row with its
 * label, a CalendarView, an image used as cancel and a SuperButton used as submit. inflate builds
 * _xpopup_custom_range_date, and bind resolves the six children by id in order, failing on the
 * first one that is absent. Its fields and lookups match the single-date binding; the two differ
 * only in the layout resource they inflate.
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

import com.allen.library.SuperButton;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.cn.talrovo.chinafree.R;
import com.haibin.calendarview.CalendarView;

public final class XpopupCustomRangeDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout llYearMonth;

  @NonNull
  public final CalendarView mCalendarView;

  /**
   * Typed ImageView, so the view under stv_cancel must be an ImageView or a subclass of it, unlike
   * stvSubmit.
   */
  @NonNull
  public final ImageView stvCancel;

  @NonNull
  public final SuperButton stvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Private; instances are built only in bind, once all six views are found.
   */
  private XpopupCustomRangeDateBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusLinearLayout llYearMonth, @NonNull CalendarView mCalendarView,
      @NonNull ImageView stvCancel, @NonNull SuperButton stvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.llYearMonth = llYearMonth;
    this.mCalendarView = mCalendarView;
    this.stvCancel = stvCancel;
    this.stvSubmit = stvSubmit;
    this.tvTitle = tvTitle;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCustomRangeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCustomRangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout._xpopup_custom_range_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCustomRangeDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_year_month;
      RadiusLinearLayout llYearMonth = rootView.findViewById(id);
      if (llYearMonth == null) {
        break missingId;
      }

      id = R.id.mCalendarView;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException on assignment rather than giving null.
      CalendarView mCalendarView = rootView.findViewById(id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      ImageView stvCancel = rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      SuperButton stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      // tv_title is from com.galsafen.imlibrary.R, unlike the other ids here, which come from this
      // app's R.
      id = com.galsafen.imlibrary.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = rootView.findViewById(id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The root cast comes last, after every child lookup has passed.
      return new XpopupCustomRangeDateBinding((LinearLayout) rootView, llYearMonth, mCalendarView,
          stvCancel, stvSubmit, tvTitle, tvYearMonth);
    }
    // For example, with only tv_year_month absent, the message ends in id/tv_year_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
