// Stand-in for the SmartRefresh layout library (not served by any registry): a container for one
// content child. Pulling down where the content (or the scrolling view under the finger inside it)
// is at its top asks for a refresh, pulling up where it cannot scroll further down asks for more;
// each state lasts until its finish call. Nothing is drawn for the header or footer.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private float downX;
    private float downY;
    private boolean pulled;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for a refresh on the next pass of the message queue, so a listener set right after
     * this call still receives it.
     */
    public void autoRefresh() {
        post(this::refresh);
    }

    @Override
    public void finishRefresh() {
        // The library animates the header closed when a refresh ends; here only the flag is
        // cleared, at once, so the next pull can ask again straight away.
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return follow(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        follow(event);
        return true;
    }

    /**
     * Follows one gesture; once it has asked for a refresh or for more, the rest of the gesture
     * belongs to this layout.
     */
    private boolean follow(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            pulled = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !pulled && getChildCount() > 0) {
            float dy = ev.getY() - downY;
            // The library asks for a refresh only when the finger is released after the header has
            // been pulled past its trigger height; here any drag past the touch slop, where the
            // content cannot scroll up, asks at once, with no release needed.
            if (dy > touchSlop && !canScroll(getChildAt(0), downX, downY, -1)) {
                pulled = true;
                refresh();
            } else if (dy < -touchSlop && !canScroll(getChildAt(0), downX, downY, 1)) {
                pulled = true;
                loadMore();
            }
        }
        return pulled;
    }

    /**
     * Whether the view, or a view inside it under the point where the gesture started (x and y in
     * the view's parent), can still scroll that way.
     */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (x < view.getLeft() || x >= view.getRight() || y < view.getTop() || y >= view.getBottom()) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), x - view.getLeft() + view.getScrollX(), y - view.getTop() + view.getScrollY(), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void refresh() {
        if (listener != null && !refreshing && !loading) {
            refreshing = true;
            listener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (listener != null && !refreshing && !loading) {
            loading = true;
            listener.onLoadMore(this);
        }
    }
}
