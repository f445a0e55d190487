// Stand-in for CalendarView (com.haibin.calendarview, not served by the registry here): a month
// grid (weeks starting on Sunday) with one selected day and marked ("scheme") days. The app was
// built against the minified library; a(Calendar), whose library name is not known, keeps its
// short name.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library's CalendarView, this stub cannot page or swipe between months: it is one
 * fixed six-week grid of plain TextViews, and the shown month changes only through
 * scrollToCalendar or a.
 */
public class CalendarView extends LinearLayout {

    private static final int WEEKS = 6;
    private static final int DAYS_PER_WEEK = 7;
    private static final int SELECTED_COLOR = 0x334791FF;
    private static final int SCHEME_COLOR = 0xFF4791FF;

    private final TextView[] cells = new TextView[WEEKS * DAYS_PER_WEEK];
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int shownYear;
    private int shownMonth;
    private Calendar selected;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int d = 0; d < DAYS_PER_WEEK; d++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                int minHeight = (int) (40 * getResources().getDisplayMetrics().density);
                cell.setMinHeight(minHeight);
                final int index = week * DAYS_PER_WEEK + d;
                cell.setOnClickListener(v -> onCellClick(index));
                cells[index] = cell;
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        scrollToCalendar(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** scrollToCalendar: shows the month of this day (month 1-12) and selects the day. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        selected = calendar;
        shownYear = year;
        shownMonth = month;
        render();
    }

    /** setSchemeDate: marks these days (keyed by Calendar.toString()) instead of the earlier ones. */
    public void setSchemeDate(@Nullable Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar calendar : schemeDates.values()) {
                schemes.put(calendar.toString(), calendar);
            }
        }
        render();
    }

    /** Shows the month of calendar and selects that day. */
    public void a(@NonNull Calendar calendar) {
        scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /** The selected day. */
    @Nullable
    public Calendar getSelectedCalendar() {
        return selected;
    }

    private void onCellClick(int index) {
        Object tag = cells[index].getTag();
        if (tag instanceof Calendar) {
            a((Calendar) tag);
        }
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int daysInMonth = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            if (day < 1 || day > daysInMonth) {
                cell.setText("");
                cell.setTag(null);
                cell.setSelected(false);
                cell.setActivated(false);
                cell.setClickable(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar calendar = new Calendar();
            calendar.setYear(shownYear);
            calendar.setMonth(shownMonth);
            calendar.setDay(day);
            boolean isSelected = calendar.equals(selected);
            boolean isScheme = schemes.containsKey(calendar.toString());
            cell.setText(String.valueOf(day));
            cell.setTag(calendar);
            cell.setClickable(true);
            cell.setSelected(isSelected);
            cell.setActivated(isScheme);
            cell.setTypeface(isScheme ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (isScheme) {
                cell.setTextColor(SCHEME_COLOR);
            } else {
                cell.setTextColor(Color.DKGRAY);
            }
            cell.setBackgroundColor(isSelected ? SELECTED_COLOR : Color.TRANSPARENT);
        }
    }
}
