/*
 * A MaterialCalendarView decorator that gives a second fixed text colour to every day outside the
 * stored month. Its test is the exact inverse of DayTextDecorate's, so with equal months each day
 * gets exactly one of the two colours.
 */
package com.prilalio.bengbeng.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * 其他月份的日期文字（月份从0开始）
 */
public class OtherDayTextDecorate implements DayViewDecorator {

    private int month;

    public OtherDayTextDecorate(Context context, int month) {
        this.month = month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // As in DayTextDecorate, the year is ignored; only the month number decides.
        return day.getMonth() != month;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.parseColor("#999999")));
    }
}
