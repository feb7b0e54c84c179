/*
 * Shows an event calendar as a month view and a week view above a list. Tapping a list item opens
 * EventDetailActivity with the item's info string as the item_position extra. initCalendar gives
 * both calendar widgets the same four decorator instances. A date pick or page change in either
 * widget therefore updates the shared decorators, and both views are redrawn. The decorators start
 * on today and the current month, and the list adapter starts with no data.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnItemClickListener;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.prilalio.bengbeng.adapter.EventCalendarAdapter;
import com.prilalio.bengbeng.databinding.ActivityEventCalendarBinding;
import com.prilalio.bengbeng.view.calendar.DayTextDecorate;
import com.prilalio.bengbeng.view.calendar.OtherDayTextDecorate;
import com.prilalio.bengbeng.view.calendar.SelectedDayDecorate;
import com.prilalio.bengbeng.view.calendar.TodayDecorate;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EventCalendarActivity extends BaseActivity<ActivityEventCalendarBinding> {

    private SelectedDayDecorate selectedDayDecorate;
    private DayTextDecorate dayTextDecorate;
    private OtherDayTextDecorate otherDayTextDecorate;
    private TodayDecorate todayDecorate;
    private EventCalendarAdapter adapter;

    @Override
    protected void initData() {
        // Created with null data here and attached to the list in initView.
        adapter = new EventCalendarAdapter(null);
    }

    @Override
    protected void initView() {
        binding.eventCalendarRy.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        binding.eventCalendarRy.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String tips, String info) {
                Intent intent =  new Intent(EventCalendarActivity.this,EventDetailActivity.class);
                // The info string from the click is passed through unchanged.
                intent.putExtra("item_position",info);
                startActivity(intent);
            }
        });
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        binding.eventCalendarTitle.setTitleText("次元大事件日历");
        binding.eventCalendarTitle.setTextColor(Color.WHITE);
        // Hides the right title button.
        binding.eventCalendarTitle.setRightVisible(View.GONE);
        binding.eventCalendarTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The current month from the MM pattern runs 1 to 12 and is lowered by one to match the
        // zero-based months CalendarDay reports; the title formatter adds the one back. For
        // example, March gives "03", then 3, then 2.
        Date now = new Date();
        SimpleDateFormat f = new SimpleDateFormat("MM");
        int month = Integer.parseInt(f.format(now));

        // Single instances shared by both calendars, so state set on one applies to both views.
        selectedDayDecorate = new SelectedDayDecorate(this);
        selectedDayDecorate.setDate(CalendarDay.today());
        todayDecorate = new TodayDecorate(this);
        dayTextDecorate = new DayTextDecorate(this,month-1);
        otherDayTextDecorate = new OtherDayTextDecorate(this,month-1);

        // The month and week widgets get identical setup.
        initCalendar(binding.eventCalendarViewMonth);
        initCalendar(binding.eventCalendarViewWeek);
    }

    /**
     * Opens the widget on today, adds the shared decorators, labels the weekdays from Sunday, and
     * formats the title as the year, 年, the month and 月.
     */
    private void initCalendar(MaterialCalendarView calendarView){
        calendarView.setCurrentDate(CalendarDay.today());
        calendarView.addDecorator(selectedDayDecorate);
        calendarView.addDecorator(dayTextDecorate);
        calendarView.addDecorator(otherDayTextDecorate);
        calendarView.addDecorator(todayDecorate);
        calendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay d) {
                StringBuffer mt = new StringBuffer();
                int dayYear = d.getYear();
                // getMonth is zero-based here, so 0 is shown as 1月.
                int month = (d.getMonth() + 1);
                return mt.append(dayYear).append("年").append(month).append("月");
            }
        });
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Moves the highlight to the picked date and makes its month the reference for
                // styling days.
                selectedDayDecorate.setDate(date);
                dayTextDecorate.setMonth(date.getMonth());
                otherDayTextDecorate.setMonth(date.getMonth());
                // Both calendars share the decorators, so both are redrawn.
                binding.eventCalendarViewMonth.invalidateDecorators();
                binding.eventCalendarViewWeek.invalidateDecorators();
            }
        });
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Keeps the decorators' month in step with the visible page, so days outside it
                // are styled apart. Both calendars share the decorators, so both are redrawn.
                dayTextDecorate.setMonth(date.getMonth());
                otherDayTextDecorate.setMonth(date.getMonth());
                binding.eventCalendarViewMonth.invalidateDecorators();
                binding.eventCalendarViewWeek.invalidateDecorators();
            }
        });
    }
}
