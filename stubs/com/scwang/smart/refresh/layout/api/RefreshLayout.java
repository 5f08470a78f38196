// Stand-in for SmartRefreshLayout's RefreshLayout interface (the Maven Central build of
// io.github.scwang90:refresh-layout-kernel is compiled against the old support library): the calls that end a
// refresh or a load-more.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    boolean autoRefresh();
}
