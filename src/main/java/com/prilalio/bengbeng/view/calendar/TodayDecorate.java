/*
 * Sets today's calendar day in bold text.
 */
package com.prilalio.bengbeng.view.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * 今天加粗
 */
public class TodayDecorate implements DayViewDecorator {

    public TodayDecorate(Context context) {
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Today is taken again on every check, so the match follows the device date each time the
        // decorators are evaluated.
        return day.equals(CalendarDay.today());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
