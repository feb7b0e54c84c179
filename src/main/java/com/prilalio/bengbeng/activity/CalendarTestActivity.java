/*
 * Shows a month calendar with a paged list of events for the selected day. The start day comes
 * from the "select_date" intent extra, or now if it is absent; it sets the month label, the
 * initial selected day and the month that the day-text decorators treat as current. Picking a day
 * moves the selected-day decorator, rebuilds selectDate and triggers a refresh. Refresh clears the
 * adapter and loads page 1, and load-more asks for the page after page. Month paging only restyles
 * the decorators and relabels the month, leaving the list and selectDate unchanged, and tapping an
 * event row opens its detail screen.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseListSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.EventBean;
import com.example.basicthing.network.http.server.MainServer;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.EventCalendarAdapter;
import com.prilalio.bengbeng.databinding.ActivityCalendarTestBinding;
import com.prilalio.bengbeng.view.calendar.DayTextDecorate;
import com.prilalio.bengbeng.view.calendar.OtherDayTextDecorate;
import com.prilalio.bengbeng.view.calendar.SelectedDayDecorate;
import com.prilalio.bengbeng.view.calendar.TodayDecorate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CalendarTestActivity extends BaseActivity<ActivityCalendarTestBinding> {

    /**
     * Starts with no data. onRefresh empties it with setData(null), and each loaded page is
     * appended with addData.
     */
    private EventCalendarAdapter adapter = new EventCalendarAdapter(null);
    /**
     * Day whose events are listed, sent as the date filter. It is "yyyy-MM-dd" at start and
     * year-month-day with unpadded numbers after a calendar pick.
     */
    private String selectDate;
    /**
     * 1-based index of the last page loaded. Load-more raises it once the next page has come and
     * refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Epoch milliseconds of the day shown at start.
     */
    private long initDate;
    private SelectedDayDecorate selectedDayDecorate;
    private DayTextDecorate dayTextDecorate;
    private OtherDayTextDecorate otherDayTextDecorate;
    private TodayDecorate todayDecorate;

    @Override
    protected void initData() {
        // Falls back to the current time when the extra is missing.
        initDate = getIntent().getLongExtra("select_date", new Date().getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        binding.month.setText(format.format(initDate));
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        selectDate = simpleDateFormat.format(initDate);
        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.eventCalendarRy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.eventCalendarRy.setAdapter(adapter);
        //刷新
        binding.refresh.autoRefresh();
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The first load-more asks for page 2; page moves on only once it has loaded.
                getEventList(page + 1, selectDate);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the adapter first makes the refreshed page replace the old rows rather
                // than append to them. It also lets the empty-view check in getEventList see an
                // empty list.
                adapter.setData(null);
                page = 1;
                getEventList(page, selectDate);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String tips, String info) {
                // Only the "event_id" tip is handled, opening the detail screen with info as the
                // event id; other tips do nothing.
                switch (tips) {
                    case "event_id":
                        startActivity(new Intent(CalendarTestActivity.this, EventDetailActivity.class).putExtra("event_id", info));
                        break;
                }
            }
        });
        //区分上月和下月
        int month = Integer.parseInt(new SimpleDateFormat("MM").format(initDate));
        selectedDayDecorate = new SelectedDayDecorate(this);
        selectedDayDecorate.setDate(CalendarDay.from(new Date(initDate)));
        todayDecorate = new TodayDecorate(this);
        // "MM" gives a 1-based month, and the decorators take the 0-based month used by
        // CalendarDay, so a start day in March gives 3 and then 2.
        dayTextDecorate = new DayTextDecorate(this, month - 1);
        otherDayTextDecorate = new OtherDayTextDecorate(this, month - 1);
        initCalendar(binding.eventCalendarView);
        binding.preMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.eventCalendarView.goToPrevious();
            }
        });
        binding.nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.eventCalendarView.goToNext();
            }
        });

    }

    private void initCalendar(MaterialCalendarView calendarView) {
        // Days of adjacent months shown in the grid cannot be picked, so selections stay in the
        // displayed month.
        calendarView.setAllowClickDaysOutsideCurrentMonth(false);
        calendarView.addDecorator(selectedDayDecorate);
        calendarView.addDecorator(dayTextDecorate);
        calendarView.addDecorator(otherDayTextDecorate);
        calendarView.addDecorator(todayDecorate);
        calendarView.state().edit()
                //设置显示模式，按月/周
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        //设置默认显示日期
        calendarView.setCurrentDate(CalendarDay.from(new Date(initDate)), true);
        // The built-in title bar is hidden; the month label and the preMonth and nextMonth buttons
        // stand in for it.
        calendarView.setTopbarVisible(false);
        // Week labels start on Sunday (日).
        calendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // The selected-day and text decorators are updated before invalidateDecorators,
                // which redraws the grid with the new state.
                selectedDayDecorate.setDate(date);
                dayTextDecorate.setMonth(date.getMonth());
                otherDayTextDecorate.setMonth(date.getMonth());
                widget.invalidateDecorators();
                // The month index is 0-based, hence the +1, and no part is zero-padded: month
                // index 2 with day 5 gives year-3-5.
                selectDate = date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay();
                // Triggers onRefresh, which reloads page 1 for the new day.
                binding.refresh.autoRefresh();
            }
        });
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Only the decorators and the label follow the month change; selectDate and the
                // list keep the last picked day.
                dayTextDecorate.setMonth(date.getMonth());
                otherDayTextDecorate.setMonth(date.getMonth());
                String _month = "";
                // Turns the 0-based month into a two-digit 1-based string, for example 8 into
                // "09"; a value outside 0 to 11 would leave it empty.
                switch (date.getMonth()) {
                    case 0:
                        _month = "01";
                        break;
                    case 1:
                        _month = "02";
                        break;
                    case 2:
                        _month = "03";
                        break;
                    case 3:
                        _month = "04";
                        break;
                    case 4:
                        _month = "05";
                        break;
                    case 5:
                        _month = "06";
                        break;
                    case 6:
                        _month = "07";
                        break;
                    case 7:
                        _month = "08";
                        break;
                    case 8:
                        _month = "09";
                        break;
                    case 9:
                        _month = "10";
                        break;
                    case 10:
                        _month = "11";
                        break;
                    case 11:
                        _month = "12";
                        break;
                }
                binding.month.setText(date.getYear() + "年" + _month + "月");
                widget.invalidateDecorators();
            }
        });
    }

    /**
     * Fetches one page of events for strDate with page size 10. page is the 1-based page asked
     * for, and it is written to the field only on success.
     */
    private void getEventList(int page, String strDate) {
        addSubscription(MainServer.Builder.getServer()
                .getEventList(UserManager.getInstance().getAccessToken(),
                        UserManager.getInstance().getUserToken(),page,10,strDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<EventBean>(binding.refresh) {
                    @Override
                    public void handleSuccess(List<EventBean> list) {
                        // A refresh sets the field back to 1 here, and a load-more sets it to the
                        // page just received. A failed load-more leaves the field as it was, so
                        // the next attempt asks for the same page again.
                        CalendarTestActivity.this.page = page;
                        if (list.size() > 0)
                            adapter.addData(list);
                        // The placeholder appears only when this page is empty and the adapter
                        // holds nothing, which after a refresh means the day has no events. An
                        // empty later page leaves the list as it is.
                        if (list.size() == 0 && adapter.getItemCount() == 0) {
                            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_list_empty, null);
                            ImageView img = emptyView.findViewById(R.id.msg_kong_img);
                            TextView textView = emptyView.findViewById(R.id.list_empty_text);
                            img.setImageResource(R.mipmap.content_kong_img);
                            textView.setText("空空如也");
                            adapter.setEmptyView(emptyView);
                        }
                    }
                }));
    }

}
