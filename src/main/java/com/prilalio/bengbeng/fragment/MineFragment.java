/*
 * Shows the logged-in user's profile page. On every resume it fills the avatar, nickname and user
 * id from UserManager, then sends two MainServer requests on an io thread and handles their
 * results on the main thread. One result sets three order-count badges. The other fills a
 * ViewPager2 that advances every five seconds through a Handler-posted runnable, and lastPosition
 * is shared between the page callback and that runnable. Listeners and the adapter are only
 * created when logged in, so getOrderExpress needs initData to have run first.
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
import com.example.basicthing.network.http.bean.MyExpressBean;
import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.network.http.server.MainServer;
import com.prilalio.bengbeng.activity.GenuineActivity;
import com.prilalio.bengbeng.activity.MainActivity;
import com.prilalio.bengbeng.activity.MineAddressActivity;
import com.prilalio.bengbeng.activity.MineCollectActivity;
import com.prilalio.bengbeng.activity.MineHaveActivity;
import com.prilalio.bengbeng.activity.MineOrderActivity;
import com.prilalio.bengbeng.activity.OrderDetailActivity;
import com.prilalio.bengbeng.activity.ServiceCenterActivity;
import com.prilalio.bengbeng.activity.SettingActivity;
import com.prilalio.bengbeng.adapter.MineLogisticsAdapter;
import com.prilalio.bengbeng.databinding.FragmentMineBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineFragment extends BaseFragment<FragmentMineBinding> {
    private UserBean userBean;
    private MineLogisticsAdapter logisticsAdapter;
    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment, and runs the
     * auto-advance runnable there.
     */
    private Handler logisticsHandler = new Handler();
    /**
     * The runnable always targets lastPosition + 1, so this value decides which page comes next;
     * -1 would target page 0.
     */
    private int lastPosition = -1;
    /**
     * Starting index for the pager. getOrderExpress rounds it down to a multiple of the list size.
     */
    private static final int INIT = 134217728;
    /**
     * Only assigned from a non-empty response, so it is never zero when used as a divisor.
     */
    private int logisticsSize;
    /**
     * The page callback of the logistics pager, replaced on each load so only one is registered.
     */
    private ViewPager2.OnPageChangeCallback logisticsCallback;

    @Override
    protected void initData() {
        // getOrderExpress calls setData on this adapter, which only exists for a logged-in user.
        if (UserManager.getInstance().getIsLogin()) {
            logisticsAdapter = new MineLogisticsAdapter(null, mContext);
        }
    }

    @Override
    protected void initView() {
        if (UserManager.getInstance().getIsLogin()) {
            binding.mineSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                }
            });
            binding.mineCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MineCollectActivity.class));
                }
            });
            binding.mineHave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MineHaveActivity.class));
                }
            });
            binding.mineAllOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MineOrderActivity.class));
                }
            });
            binding.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MineAddressActivity.class));
                }
            });
            // The three status buttons open MineOrderActivity with state "2", "3" or "4"; the
            // all-orders entry passes no state.
            binding.ptzButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("state", "2"));
                }
            });
            binding.dfhButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("state", "3"));
                }
            });
            binding.dshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("state", "4"));
                }
            });
            binding.mineIdentify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), GenuineActivity.class));
                }
            });
            binding.mineService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ServiceCenterActivity.class));
                }
            });
        }
    }

    private void getOrderStateNum() {
        addSubscription(MainServer.Builder.getServer()
                .getOrderStateNum(UserManager.getInstance().getAccessToken(),
                        UserManager.getInstance().getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {
                    @Override
                    public void handleSuccess(DefaultBean result) {
                        // A zero count hides the badge with INVISIBLE, keeping its layout space.
                        // The "" + concatenation makes setText take a string rather than a
                        // resource id.
                        if (result.getState1() == 0) {
                            binding.ptzNum.setVisibility(View.INVISIBLE);
                        } else {
                            binding.ptzNum.setVisibility(View.VISIBLE);
                            binding.ptzNum.setText("" + result.getState1());
                        }
                        if (result.getState2() == 0) {
                            binding.dfhNum.setVisibility(View.INVISIBLE);
                        } else {
                            binding.dfhNum.setVisibility(View.VISIBLE);
                            binding.dfhNum.setText("" + result.getState2());
                        }
                        if (result.getState3() == 0) {
                            binding.dshNum.setVisibility(View.INVISIBLE);
                        } else {
                            binding.dshNum.setVisibility(View.VISIBLE);
                            binding.dshNum.setText("" + result.getState3());
                        }
                    }
                }));
    }

    private void getOrderExpress() {
        addSubscription(MainServer.Builder.getServer()
                .getOrderExpress(UserManager.getInstance().getAccessToken(),
                        UserManager.getInstance().getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<MyExpressBean>() {
                    @Override
                    public void handleSuccess(List<MyExpressBean> result) {
                        // An empty list hides the pager and shows the no-logistics view instead.
                        if (result.size() > 0) {
                            logisticsSize = result.size();
                            binding.mineLogisticsVp.setVisibility(View.VISIBLE);
                            binding.mineNoLogistics.setVisibility(View.GONE);
                            logisticsAdapter.setData(result);
                            binding.mineLogisticsVp.setAdapter(logisticsAdapter);
                            // Rounds INIT down to a multiple of the size. For example, with 3
                            // entries the integer division truncates, so item is divisible by 3.
                            // lastPosition = item - 1 then makes the first advance land exactly on
                            // item.
                            int item = logisticsSize * (INIT / logisticsSize);
                            lastPosition = item - 1;
                            // Each resume reloads this list, so the old callback is removed first.
                            // Otherwise several callbacks would each post the runnable on every
                            // idle state.
                            if (logisticsCallback != null) {
                                binding.mineLogisticsVp.unregisterOnPageChangeCallback(logisticsCallback);
                            }
                            binding.mineLogisticsVp.registerOnPageChangeCallback(logisticsCallback = new ViewPager2.OnPageChangeCallback() {
                                @Override
                                public void onPageSelected(int position) {
                                    super.onPageSelected(position);
                                    // When the adapter is first set, page 0 is selected. Ignoring
                                    // it keeps lastPosition at item - 1, so the first advance
                                    // still moves to item.
                                    if (position == 0) { //第一页时不滚动 position:0
                                        return;
                                    } else {
                                        lastPosition = position;
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                    // Idle schedules the next advance in 5000 ms. Dragging or
                                    // settling cancels the pending one, so a manual swipe restarts
                                    // the countdown.
                                    if (state == ViewPager2.SCROLL_STATE_IDLE) {   //静止
                                        logisticsHandler.postDelayed(runnable, 5000);
                                    } else {
                                        logisticsHandler.removeCallbacks(runnable);
                                    }
                                }
                            });
                            // Starts the cycle at once. The smooth scroll to item ends in the idle
                            // state, and the callback then schedules the following advance.
                            logisticsHandler.post(runnable);
                            logisticsAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, String tips, String info) {
                                    // The item's info string is passed on as the order id.
                                    startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                                            .putExtra("order_id", info));
                                }
                            });
                        } else {
                            binding.mineLogisticsVp.setVisibility(View.GONE);
                            binding.mineNoLogistics.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * Shared by the pager callback, getOrderExpress and onPause. Any exception from setCurrentItem
     * is printed and swallowed, so the posted task never throws.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Smooth scroll to the page after the last selected one. Its own selection then
                // updates lastPosition.
                binding.mineLogisticsVp.setCurrentItem(lastPosition + 1, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Without a login, MainActivity is asked to return to its main page, but the code below
        // still runs.
        if (!UserManager.getInstance().getIsLogin()) {
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null)
                activity.runToMain();
        }
        // Reread on every resume, so the header shows the user currently stored in UserManager.
        userBean = UserManager.getInstance().getUserBean();
        GlideUtil.getInstance().LoadRoundImageWithBorder(mContext, userBean.getAvatar(),
                binding.mineHead, 4, 2, 0xFFD9D9D9);
        binding.mineName.setText(userBean.getNickname());
        binding.mineUserId.setText("" + userBean.getUser_id());
        // Both requests are sent on each resume and added through addSubscription.
        getOrderStateNum();
        getOrderExpress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-advance while paused. The next onResume reloads the list and posts the
        // runnable again.
        logisticsHandler.removeCallbacks(runnable);
    }
}
