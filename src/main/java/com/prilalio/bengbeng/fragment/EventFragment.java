/*
 * Runs an auto-advancing, looping pager of events and shows the date of the selected event.
 * getEvents loads the events, sets the start position and posts the runnable. The runnable moves
 * one page past lastPosition, and onPageSelected records the new position, the event's time and
 * the date label. The pager's scroll-state callback, onResume and onPause schedule or cancel the
 * next step through one shared Handler. onResume also refreshes the new-message marker through
 * getEventInteractNum.
 */
package com.prilalio.bengbeng.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.basicthing.basic.BaseFragment;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseListSubscriber;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.bean.EventBean;
import com.example.basicthing.network.http.server.MainServer;
import com.google.gson.Gson;
import com.prilalio.bengbeng.activity.CalendarTestActivity;
import com.prilalio.bengbeng.activity.EventDetailActivity;
import com.prilalio.bengbeng.activity.EventMessageActivity;
import com.prilalio.bengbeng.activity.LoginActivity;
import com.prilalio.bengbeng.adapter.EventMainAdapter;
import com.prilalio.bengbeng.databinding.FragmentEventBinding;
import com.prilalio.bengbeng.dialog.EventShareDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventFragment extends BaseFragment<FragmentEventBinding> {
    /**
     * A large base position for the pager. getEvents rounds it down to a multiple of the list
     * size, so position % size is 0 there and the carousel opens on the first event.
     */
    private static final int INIT = 134217728;
    private EventMainAdapter adapter;
    private List<EventBean> list = new ArrayList<>();
    /**
     * Position of the page last selected; the runnable moves to the one after it. Stays -1 until
     * events arrive.
     */
    private int lastPosition = -1;
    /**
     * Selected event's time in milliseconds, passed to the calendar screen. Stays 0 until a page
     * other than 0 is selected.
     */
    private long current_event_date;
    /**
     * Number of events loaded; onPageSelected maps a pager position to an event with position %
     * size.
     */
    private int size = 0;

    private Handler mHandler = new Handler();
    /**
     * Moves the pager forward one page with animation. Exceptions are caught and printed; after a
     * failed step, stepping resumes only when a scroll ends in idle or onResume posts again.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                binding.eventFragmentRecy.setCurrentItem(lastPosition + 1, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The adapter starts with no data, and getEvents fills it when the response arrives.
        adapter = new EventMainAdapter(null, getContext());
        getEvents();

        binding.eventTopTitle.setOnClickListener(v -> {

        });

        binding.eventFragmentRecy.setAdapter(adapter);
        binding.eventFragmentRecy.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 is ignored, so it never updates lastPosition, the stored time or the
                // label.
                if (position == 0)
                    return;
                lastPosition = position;
                // Maps the pager position onto the list with a modulo: with 3 events, position
                // 134217727 gives index 1. Multiplying by 1000L turns the seconds value into a
                // long millisecond time.
                long current_time = adapter.getData().get(lastPosition % size).getEvent_time() * 1000L;
                current_event_date = current_time;
                // The format uses the device's default locale and time zone.
                SimpleDateFormat format = new SimpleDateFormat("MM/dd");
                String time_text = format.format(new Date(current_time));
                binding.monthDay.setText(time_text + " ");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The next step is scheduled 5 s after the pager settles. Dragging or settling
                // cancels it, so a manual swipe restarts the 5 s wait. Each automatic step also
                // ends in idle, which keeps the loop going.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mHandler.postDelayed(runnable, 5000);
                } else {
                    mHandler.removeCallbacks(runnable);
                }
            }
        });


        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd");
        String time_text = format.format(date);
        // Until a page is selected, the label shows today's date.
        binding.monthDay.setText(" " + time_text + " ");
        binding.monthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes current_event_date, which is still 0 if no page past 0 has been selected.
                startActivity(new Intent(getActivity(), CalendarTestActivity.class).putExtra("select_date", current_event_date));
            }
        });

        binding.eventFragmentMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login, the user is sent to LoginActivity instead of the message list.
                if (!UserManager.getInstance().getIsLogin()){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), EventMessageActivity.class));
                }
            }
        });
    }

    private EventShareDialog shareDialog;

    // 获取发现首页的活动
    private void getEvents() {
        // Requests page 1 with up to 100 events and an empty last argument. Every returned event
        // goes into the carousel.
        addSubscription(MainServer.Builder.getServer().getEventHomePage(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(), 1, 100, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<EventBean>() {
                    @Override
                    public void handleSuccess(List<EventBean> result) {
                        list = result;
                        size = list.size();
                        adapter.setData(list);
                        // The adapter reports a tag and a string. "detail" carries an event id.
                        // "share" carries the event as JSON, which is parsed back into an
                        // EventBean for the dialog. Other tags do nothing.
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, String tips, String info) {
                                switch (tips){
                                    case "detail":
                                        Intent intent = new Intent(getActivity(), EventDetailActivity.class);
                                        intent.putExtra("event_id", info);
                                        startActivity(intent);
                                        break;

                                    case "share":
                                        EventBean bean = new Gson().fromJson(info, EventBean.class);
                                        // The dialog is kept in a field, and each share replaces
                                        // it with a new one.
                                        shareDialog = new EventShareDialog(getContext(), bean, getActivity());
                                        shareDialog.show();
                                        break;

                                    default:
                                        break;
                                }
                            }
                        });

                        // With no events, nothing is scheduled. With 3 events, start = (134217728
                        // / 3) * 3 = 134217726, so lastPosition becomes 134217725.
                        if (size > 0) {
                            // 从一个很大的、能被 size 整除的位置开始，实现无限轮播
                            int start = (INIT / size) * size;
                            // One before the start position, so the immediate runnable lands
                            // exactly on start.
                            lastPosition = start - 1;
                            // Posted without delay. The move ends in idle, which schedules the
                            // next step 5 s later.
                            mHandler.post(runnable);
                        }
                    }
                })
        );
    }

    private void getEventInteractNum() {
        addSubscription(MainServer.Builder.getServer().getEventInteractNum(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken())
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {
                    @Override
                    public void handleSuccess(DefaultBean result) {
                        // Any positive count shows the new-message marker. Otherwise the marker is
                        // set INVISIBLE, so it keeps its space in the layout.
                        if (result.getNum() > 0){
                            binding.haveNewMessage.setVisibility(View.VISIBLE);
                        }else{
                            binding.haveNewMessage.setVisibility(View.INVISIBLE);
                        }
                    }
                })
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is fetched again on every resume, so the marker reflects the server's count
        // each time the screen returns.
        getEventInteractNum();
        // Restarts stepping 5 s after resume. onPause removes any pending step, so the pager does
        // not advance while paused.
        mHandler.postDelayed(runnable, 5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(runnable);
    }
}
