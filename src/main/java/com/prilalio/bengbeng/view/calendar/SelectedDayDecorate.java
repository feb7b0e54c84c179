/*
 * Draws a drawable resource behind the one day set through setDate.
 */
package com.prilalio.bengbeng.view.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prilalio.bengbeng.R;

/**
 * 选中日期的背景
 */
public class SelectedDayDecorate implements DayViewDecorator {

    private final Drawable drawable;
    private CalendarDay date;

    public SelectedDayDecorate(Context context) {
        // The drawable is loaded once here, so every decorated day shares this same Drawable
        // instance.
        drawable = ContextCompat.getDrawable(context, R.drawable.shape_circle_current);
    }

    public void setDate(CalendarDay date) {
        this.date = date;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Until setDate is called, date is null. equals against null is false, so no day is
        // decorated.
        return day.equals(date);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(drawable);
    }
}
