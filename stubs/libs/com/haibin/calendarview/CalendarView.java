// Stand-in for CalendarView (not served here): a month grid built in code (week bar, 6 x 7 day
// cells showing the day, its mark and, unless only duty marks are shown, its lunar date), a year
// page of 12 months, swipes for the next and previous month, and the select, long-click and
// year-change callbacks the code uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED = 0xFF3394EC;

    private final int curYear, curMonth, curDay;
    private final LinearLayout monthPage;
    private final TextView[] cells = new TextView[42];
    private final GridLayout yearPage;
    private final GestureDetector swipes;
    private int shownYear, shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private boolean onlyShowDuty = true;
    private boolean preventLongPressedSelect;
    private OnCalendarSelectListener selectListener;
    private OnCalendarLongClickListener longClickListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // The library reads its own XML attributes here (colours, week start, the day view
        // classes, the date range); this stub hands attrs only to LinearLayout, so those settings
        // do nothing and weeks always start on Sunday.
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        selected = day(curYear, curMonth, curDay);
        shownYear = curYear;
        shownMonth = curMonth;
        float dp = getResources().getDisplayMetrics().density;

        monthPage = new LinearLayout(context);
        monthPage.setOrientation(VERTICAL);
        monthPage.addView(row(context));
        for (int i = 0; i < 7; i++) {
            TextView week = new TextView(context);
            week.setGravity(Gravity.CENTER);
            week.setText(WEEK[i]);
            week.setTextColor(0xFF999999);
            week.setPadding(0, (int) (6 * dp), 0, (int) (6 * dp));
            ((LinearLayout) monthPage.getChildAt(0)).addView(week, cellParams());
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout row = row(context);
            for (int c = 0; c < 7; c++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight((int) (44 * dp));
                cell.setOnClickListener(v -> onCellClick((Calendar) v.getTag()));
                cell.setOnLongClickListener(v -> onCellLongClick((Calendar) v.getTag()));
                cells[r * 7 + c] = cell;
                row.addView(cell, cellParams());
            }
            monthPage.addView(row);
        }
        addView(monthPage);

        yearPage = new GridLayout(context);
        yearPage.setColumnCount(3);
        for (int m = 1; m <= 12; m++) {
            final int month = m;
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setText(m + "月");
            view.setTextSize(16);
            view.setMinHeight((int) (56 * dp));
            view.setOnClickListener(v -> {
                yearPage.setVisibility(GONE);
                monthPage.setVisibility(VISIBLE);
                showMonth(shownYear, month);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            yearPage.addView(view, params);
        }
        yearPage.setVisibility(GONE);
        addView(yearPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (e1 == null || Math.abs(vx) < Math.abs(vy)) return false;
                // A horizontal fling swaps the month at once, with no sliding page and no earliest
                // or latest month; the library pages months in a ViewPager kept within its date
                // range.
                if (e2.getX() < e1.getX()) showMonth(shownYear + shownMonth / 12, shownMonth % 12 + 1);
                else showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
                return true;
            }
        });
        fill();
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private static LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        swipes.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** Tells the listener the selected day at once, as a selection that was not a click. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) listener.onCalendarSelect(selected, false);
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener, boolean preventLongPressedSelect) {
        longClickListener = listener;
        this.preventLongPressedSelect = preventLongPressedSelect;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Marks by yyyyMMdd key (Calendar.toString()); shown after update(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        // The library redraws the shown month as soon as marks are set; this stub only keeps a
        // copy until the grid is next filled, by update(), a selection or a month change.
        schemes = schemeDates == null ? new HashMap<>() : new HashMap<>(schemeDates);
    }

    /** Whether the cells leave out the lunar date and show only the marks. */
    public void setOnlyShowDuty(boolean onlyShowDuty) {
        this.onlyShowDuty = onlyShowDuty;
    }

    public void update() {
        fill();
    }

    public void scrollToCurrent() {
        yearPage.setVisibility(GONE);
        monthPage.setVisibility(VISIBLE);
        changeYear(curYear);
        shownYear = curYear;
        shownMonth = curMonth;
        select(day(curYear, curMonth, curDay), false);
    }

    /** Shows the 12 months of {@code year}; tapping one opens it. */
    public void showYearSelectLayout(int year) {
        // Only this year's months are offered, as plain labels with no way to page to another
        // year; the library's year view pages through years and draws each month's days.
        changeYear(year);
        shownYear = year;
        monthPage.setVisibility(GONE);
        yearPage.setVisibility(VISIBLE);
    }

    private void changeYear(int year) {
        if (year != shownYear && yearChangeListener != null) yearChangeListener.onYearChange(year);
    }

    /** Moves to a month and selects today there, or its first day. */
    private void showMonth(int year, int month) {
        changeYear(year);
        shownYear = year;
        shownMonth = month;
        Calendar day = year == curYear && month == curMonth ? day(year, month, curDay) : day(year, month, 1);
        select(day, false);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        fill();
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }

    private void onCellClick(Calendar day) {
        if (day != null) select(day, true);
    }

    private boolean onCellLongClick(Calendar day) {
        if (day == null) return false;
        if (!preventLongPressedSelect) select(day, false);
        if (longClickListener != null) longClickListener.onCalendarLongClick(day);
        return true;
    }

    private void fill() {
        java.util.Calendar first = new java.util.GregorianCalendar(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int dayOfMonth = i - offset + 1;
            // Cells before the 1st and after the last day stay blank with no tag, so taps there do
            // nothing; by default the library shows the neighbouring months' days there and a tap
            // moves to that month.
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cell.setTag(null);
                cell.setText("");
                cell.setBackground(null);
                continue;
            }
            Calendar day = day(shownYear, shownMonth, dayOfMonth);
            Calendar mark = schemes.get(day.toString());
            boolean isSelected = day.toString().equals(selected.toString());
            boolean isToday = shownYear == curYear && shownMonth == curMonth && dayOfMonth == curDay;
            day.setScheme(mark == null ? null : mark.getScheme());
            day.setSchemeColor(mark == null ? 0 : mark.getSchemeColor());
            cell.setTag(day);
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(dayOfMonth));
            if (mark != null && !TextUtils.isEmpty(mark.getScheme())) {
                int start = text.length();
                text.append('\n').append(mark.getScheme());
                text.setSpan(new RelativeSizeSpan(0.7f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!isSelected) {
                    text.setSpan(new ForegroundColorSpan(mark.getSchemeColor()), start, text.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (!onlyShowDuty) {
                int start = text.length();
                text.append('\n').append(day.getLunar());
                text.setSpan(new RelativeSizeSpan(0.6f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setText(text);
            cell.setTextColor(isSelected ? Color.WHITE : isToday ? SELECTED : 0xFF333333);
            if (isSelected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setColor(SELECTED);
                circle.setCornerRadius(8 * dp);
                cell.setBackground(circle);
            } else {
                cell.setBackground(null);
            }
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range and never calls onCalendarOutOfRange; the library calls it
         * when a day outside its range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        /**
         * Never called in this stub, which has no date range; the library calls it for a long
         * press on a day outside its range.
         */
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
