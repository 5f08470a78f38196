/*
 * Connects the scroll state of the record list to ad loading in the adapter. When scrolling
 * settles, it reads the visible range from a LinearLayoutManager, copies the first such range into
 * the adapter, and schedules refreshAds for that range one second later. Starting a drag cancels
 * the scheduled refresh and marks the adapter hidden, so binds that happen during scrolling start
 * no loads.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SportsDataRecordScrollListener(
    private val adapter: SportsDataRecordAdapter,
    private val rv: androidx.recyclerview.widget.RecyclerView,
) : RecyclerView.OnScrollListener() {
    /**
     * The most recently posted refresh, kept so that a drag can remove it.
     */
    private var pendingRefresh: Runnable? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // These stay -1 when the layout manager is missing or not linear, and refreshAds then
        // returns without rebinding.
        var firstVisibleIndex = -1
        var lastVisibleIndex = -1
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val lm = recyclerView.layoutManager
                if (lm != null && lm is LinearLayoutManager) {
                    firstVisibleIndex = lm.findFirstVisibleItemPosition()
                    lastVisibleIndex = lm.findLastVisibleItemPosition()
                    // Only the first settled range is copied into the adapter. Later idle states
                    // leave it unchanged.
                    if (adapter.firstVisiblePos == -1 && adapter.lastVisiblePos == -1) {
                        adapter.firstVisiblePos = firstVisibleIndex
                        adapter.lastVisiblePos = lastVisibleIndex
                    }
                }
                // Once scrolling has settled, load the ads in the visible range
                pendingRefresh = Runnable { adapter.refreshAds(firstVisibleIndex, lastVisibleIndex, true) }.also { rv.postDelayed(it, 1000) }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // A drag within that second drops the pending load.
                pendingRefresh?.let { rv.removeCallbacks(it) }
                // Passing false sets the adapter's exposed flag to false and clears adLoading.
                adapter.refreshAds(-1, -1, false)
            }
        }
    }
}
