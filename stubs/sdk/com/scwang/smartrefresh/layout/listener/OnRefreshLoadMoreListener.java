// Stand-in for the SmartRefresh layout library (not served by any registry): called when the
// layout asks for a refresh (pulled down at the top, or autoRefresh) or for more (pulled up at the end).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
