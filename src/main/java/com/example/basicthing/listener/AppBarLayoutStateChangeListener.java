/*
 * Turns the AppBarLayout's continuous offset callbacks into three states. It calls
 * onStateChanged() only when the state differs from the last one seen, so a subclass gets each
 * transition once rather than on every scroll frame.
 */
package com.example.basicthing.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 展开、折叠状态监听，只在状态改变时回调
 */
public abstract class AppBarLayoutStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,//展开
        COLLAPSED,//折叠
        INTERMEDIATE//中间状态
    }

    /**
     * Starts as INTERMEDIATE, so the first offset reported at 0 gives EXPANDED.
     */
    private State currentState = State.INTERMEDIATE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.INTERMEDIATE;
        }
        // Repeated offsets inside the same band, such as -50 then -120, both read as INTERMEDIATE
        // and are dropped here.
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
