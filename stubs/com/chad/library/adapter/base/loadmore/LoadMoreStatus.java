// Stand-in for BaseRecyclerViewAdapterHelper 3's load-more states (JitPack only, not on Maven Central).
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
    Complete, Loading, Fail, End
}
