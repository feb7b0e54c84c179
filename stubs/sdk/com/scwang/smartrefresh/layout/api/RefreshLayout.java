// Stand-in for the SmartRefresh layout library (not served by any registry): the layout type
// the refresh and load-more callbacks receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();
}
