/*
 * Hosts two message fragments, inbound and outbound, in a pager whose swiping is turned off, so
 * the two header buttons are the only way to switch. The order of the fragments list fixes the
 * indexes the buttons use: 0 for EventMessageInFragment, 1 for EventMessageOutFragment.
 */
package com.prilalio.bengbeng.activity;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.basicthing.basic.BaseActivity;
import com.prilalio.bengbeng.adapter.MyFragmentAdapter;
import com.prilalio.bengbeng.databinding.ActivityEventMessageBinding;
import com.prilalio.bengbeng.fragment.EventMessageInFragment;
import com.prilalio.bengbeng.fragment.EventMessageOutFragment;

import java.util.ArrayList;
import java.util.List;

public class EventMessageActivity extends BaseActivity<ActivityEventMessageBinding> {
    private MyFragmentAdapter fragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initData() {
        this.fragments.add(new EventMessageInFragment());
        this.fragments.add(new EventMessageOutFragment());
        this.fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), getLifecycle(), this.fragments);
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        this.binding.eventMessageTitle.setRightVisible(View.GONE);
        this.binding.eventMessageTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventMessageActivity.this.finish();
            }
        });
        this.binding.eventMessageVp.setAdapter(this.fragmentAdapter);
        // With user input off, swipes do nothing; pages change only through the setCurrentItem
        // calls below.
        this.binding.eventMessageVp.setUserInputEnabled(false);
        this.binding.eventMessageIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventMessageActivity.this.binding.eventMessageVp.setCurrentItem(0);
            }
        });
        this.binding.eventMessageOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventMessageActivity.this.binding.eventMessageVp.setCurrentItem(1);
            }
        });
    }
}
