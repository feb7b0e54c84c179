/*
 * Hosts the app's main screen: four bottom tab views, each paired with a fragment page in a pager.
 * initData builds the tab list and fragment list in the same order, so index i of each matches
 * pager position i, and wraps the fragments in the adapter. initView attaches that adapter and
 * wires each tab to highlight itself and switch to its page. The fourth tab opens the login screen
 * instead when no user is logged in.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.basicview.LottieTabView;
import com.example.basicthing.network.base.ui.UserManager;
import com.prilalio.bengbeng.adapter.MyFragmentAdapter;
import com.prilalio.bengbeng.basic.MyApplication;
import com.prilalio.bengbeng.databinding.ActivityMainBinding;
import com.prilalio.bengbeng.fragment.AnimeFragment;
import com.prilalio.bengbeng.fragment.EventFragment;
import com.prilalio.bengbeng.fragment.MarketFragment;
import com.prilalio.bengbeng.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Parallel lists: their order must match the pager positions 0 to 3 used by the click handlers
     * and changeTabSelected.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<LottieTabView> tabViews = new ArrayList<>();

    private MyFragmentAdapter fragmentAdapter;

    @Override
    protected void initData() {

        // The returned registration ID is discarded here.
        JPushInterface.getRegistrationID(MyApplication.getAppContext());


        tabViews.add(binding.mainTabEvent);
        tabViews.add(binding.mainTabMarket);
        tabViews.add(binding.mainTabAnime);
        tabViews.add(binding.mainTabMine);

        fragments.add(new EventFragment());
        fragments.add(new MarketFragment());
        fragments.add(new AnimeFragment());
        fragments.add(new MineFragment());

        // initView reads this field, so it must be set before the adapter is attached.
        fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false,true, false);
        setNavigationColor(Color.BLACK);
        // With four pages, a limit of 3 on each side keeps every page alive, so switching tabs
        // doesn't rebuild fragments.
        binding.mainViewpager.setOffscreenPageLimit(3);
        binding.mainViewpager.setAdapter(fragmentAdapter);
        // Swiping is off, so pages change only through the tab handlers, which keeps the
        // highlighted tab in step with the page.
        binding.mainViewpager.setUserInputEnabled(false);
        binding.mainTabEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabSelected(0);
                binding.mainViewpager.setCurrentItem(0);
            }
        });
        binding.mainTabMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabSelected(1);
                binding.mainViewpager.setCurrentItem(1);
            }
        });
        binding.mainTabAnime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabSelected(2);
                binding.mainViewpager.setCurrentItem(2);
            }
        });
        binding.mainTabMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged out, only the login screen opens, and the current tab and page stay
                // as they are.
                if (!UserManager.getInstance().getIsLogin()) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));

                } else {
                    changeTabSelected(3);
                    binding.mainViewpager.setCurrentItem(3);
                }
            }
        });
    }


    /**
     * Selects the tab at index type and unselects the rest; for example, 2 selects the third tab
     * and unselects 0, 1 and 3.
     */
    private void changeTabSelected(int type) {
        for (int i = 0; i < tabViews.size(); i++) {
            if (i == type) {
                tabViews.get(i).selected();
            } else {
                tabViews.get(i).unSelected();
            }
        }
    }

    /**
     * Lets other code send the screen back to the first tab, with its highlight.
     */
    public void runToMain() {
        changeTabSelected(0);
        binding.mainViewpager.setCurrentItem(0);
    }

}
