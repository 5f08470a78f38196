// Stand-in for BaseRecyclerViewAdapterHelper 3's load-more module (JitPack only, not on Maven Central): it keeps the
// load-more state the callers report; paging itself is driven by the screens' refresh layouts.
package com.chad.library.adapter.base.loadmore;

public class BaseLoadMoreModule {
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;

    public LoadMoreStatus getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void loadMoreComplete() {
        loadMoreStatus = LoadMoreStatus.Complete;
    }

    public void loadMoreEnd() {
        loadMoreStatus = LoadMoreStatus.End;
    }
}
