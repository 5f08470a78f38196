/*
 * Shows data rows mixed with native ad slots in a RecyclerView. submitList rebuilds a flat items
 * list, inserting AdItem slots at the subclass's interval or a single EmptyItem when there is no
 * data. onBindViewHolder binds data through bindItem and loads, shows or reattaches ads only when
 * a slot is bound. attachRecyclerView installs the adapter, a one-column grid and a scroll
 * listener. That listener pauses ad loading while the user drags and rebinds unloaded slots in
 * view a second after scrolling stops. The adLoading flag keeps at most one native ad load running
 * at a time.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hnjm.jhealthywalk.R

import c9.OnItemClickListener
import c9.OnItemChildClickListener

import r8.ViewIdList

import viewutil.ClickUtils

import ads.AdBannerHelper

import r5.AdItem
import r5.AdViewHolder
import r5.EmptyItem
import r5.EmptyViewHolder
import r5.ItemViewHolder

abstract class BaseListAdAdapter<T>(private val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the plain data rows, refilled at the end of submitList; once an ad slot is inserted,
     * its indices no longer match adapter positions.
     */
    protected val dataList = mutableListOf<T>()
    private val typeItem = 1
    private val typeAd = 2
    /**
     * Rows as displayed, one per adapter position; each entry is a T, an AdItem or an EmptyItem.
     */
    private val items = mutableListOf<Any?>()

    protected var recyclerView: RecyclerView? = null
    protected var footerView: View? = null
    var itemClickListener: OnItemClickListener<T>? = null
    var adViewIds: ViewIdList? = null
    var adClickListener: OnItemChildClickListener? = null

    /**
     * Adapter-wide lock set when a load starts and cleared in both load callbacks, so binding
     * another empty slot meanwhile starts nothing.
     */
    private var adLoading = false
    /**
     * Set to false while the user drags; it blocks new loads in onBindViewHolder and makes the
     * failure callback skip its rebind.
     */
    private var adsVisible = true
    /**
     * Recorded only at the first idle scroll state while both are -1, and then read by the failure
     * callback to decide whether to rebind.
     */
    private var firstVisible = -1
    private var lastVisible = -1
    /**
     * Ad slots carried over from the previous list when keepAds is true; they are reused in order
     * before any new AdItem is created.
     */
    private val pendingAds = mutableListOf<AdItem>()

    abstract fun bindItem(holder: BaseViewHolder, item: T)
    fun submitList(
        list: List<T>,
        keepAds: Boolean = false
    ) {
        pendingAds.clear()
        if (keepAds) {
            // Must run before items.clear(), since the kept slots are taken from the old rows.
            pendingAds.addAll(items.filterIsInstance<AdItem>())
        }
        items.clear()
        dataList.clear()
        // An empty list yields a single EmptyItem row and no ads.
        if (list.isEmpty()) {
            items.add(EmptyItem())
        } else {
            if (getAdInterval() < 0) prepareAds()
            updateAdPositions()
            // Short list: every row, then one ad at the end; with interval 5 and rows a, b, c the
            // result is a, b, c, Ad.
            if (list.size <= getAdInterval()) {
                items.addAll(list)
                if (pendingAds.isNotEmpty()) {
                    items.add(pendingAds[0])
                    pendingAds.removeAt(0)
                } else {
                    items.add(AdItem())
                }
            } else {
                // an ad slot goes in front of the item at the interval position
                var count = 0
                // The interval is read again on each pass after the subclass hooks run, and an ad
                // goes in only when count equals it. With interval 3 and rows a to e this gives a,
                // b, c, Ad, d, e, so only one ad is added.
                for (item in list) {
                    val interval = getAdInterval()
                    prepareAds()
                    // This check uses the interval read at the top of the pass; a zero interval
                    // adds rows without any ad.
                    if (interval == 0) {
                        prepareAds()
                        items.add(item)
                    } else {
                        updateAdPositions()
                        prepareAds()
                        if (count == getAdInterval()) {
                            if (pendingAds.isNotEmpty()) {
                                items.add(pendingAds[0])
                                pendingAds.removeAt(0)
                            } else {
                                items.add(AdItem())
                            }
                        }
                        items.add(item)
                    }
                    count++
                }
            }
        }
        notifyDataSetChanged()
        // Holds the list without ad or empty rows.
        dataList.addAll(list)
    }

    abstract fun getAdInterval(): Int
    abstract fun prepareAds()
    abstract fun getItemLayoutId(): Int
    abstract fun getAdLayoutId(): Int
    abstract fun getAdContainerId(): Int
    abstract fun updateAdPositions()

    override fun getItemCount(): Int = items.size

    /**
     * Type 0 marks the empty row, which onCreateViewHolder handles in its else branch.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is AdItem -> typeAd
        is EmptyItem -> 0
        else -> typeItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            typeAd -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(getAdLayoutId(), parent, false)
                AdViewHolder(view)
            }

            typeItem -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(getItemLayoutId(), parent, false)
                ItemViewHolder<T>(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_empty, parent, false)
                EmptyViewHolder(view)
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyViewHolder -> {

                // The empty row is cleared and shows footerView only once a RecyclerView has been
                // attached; setList supplies footerView from emptyView.
                val root = holder.itemView.findViewById<ViewGroup>(R.id.container)
                if (root != null) {
                    root.removeAllViews()
                    if (footerView != null && recyclerView != null) {
                        root.addView(footerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                }
            }

            is ItemViewHolder<*> -> {
                // Only data rows get an ItemViewHolder, so the unchecked cast to T sees no ad or
                // empty entries.
                val item = items[position]
                bindItem(holder as BaseViewHolder, item as T) // 这时 item 是 T 类型
                // Clicks are throttled to 200 ms and report the bound item.
                itemClickListener?.let { listener ->
                    ClickUtils.setThrottleClick(200, holder.itemView) { view ->
                        listener.onItemClick(view, item)
                    }
                }
                // Each id in adViewIds is looked up in the row, and clicks on the child views it
                // finds go to adClickListener with the row's item.
                if (adViewIds?.isEmpty() == false && adClickListener != null) {
                    for (adViewId in adViewIds!!) {
                        holder.itemView.findViewById<View>(adViewId.toInt())?.let { adView ->
                            ClickUtils.setThrottleClick(200, adView) { view ->
                                adClickListener?.onItemChildClick(view, item)
                            }
                        }
                    }
                }

            }

            is AdViewHolder -> {

                // Three cases: an ad view already built is moved here after being detached from
                // its old parent, since a view can have only one parent. A loaded ad without a
                // view is shown, with a click that resets the slot and hides it. An untouched slot
                // starts a load if ads are visible and no other load is running.
                val ad = items[position] as AdItem
                val container = holder.itemView.findViewById<ViewGroup>(getAdContainerId())
                if (container != null) {
                    container.removeAllViews()
                    if (ad.nativeAd?.getAdView() != null) {
                        if (AdBannerHelper.isAdEnabled()) {
                            (ad.nativeAd?.getAdView()?.parent as? ViewGroup)?.removeView(ad.nativeAd!!.getAdView())
                            container.addView(ad.nativeAd!!.getAdView())
                        }

                    } else if (ad.nativeAd != null) {
                        if (AdBannerHelper.isAdEnabled()) {
                            AdBannerHelper.showNativeAd(
                                activity,
                                container,
                                ad.nativeAd!!,
                                onClick = { view: View ->
                                    ad.nativeAd = null
                                    ad.loading = false
                                    ad.loaded = false
                                    ad.failed = false
                                    view.visibility = View.GONE
                                }
                            )
                        }

                    } else if (!ad.loaded && !ad.loading && !ad.failed && adsVisible && !adLoading) {
                        // Both flags are set before the call, so rebinding this slot or any other
                        // does not start a second load.
                        ad.loading = true
                        adLoading = true
                        AdBannerHelper.loadNativeAd(
                            activity,
                            container,
                            {},
                            onSuccess = onLoaded@{ nativeAd ->
                                ad.loading = false
                                ad.nativeAd = nativeAd
                                ad.loaded = true
                                adLoading = false
                                // The slot's current position is looked up, since the list may
                                // have been rebuilt while loading; a list with at most one row is
                                // refreshed whole.
                                if (itemCount <= 1) {
                                    notifyDataSetChanged()
                                } else {
                                    notifyItemChanged(items.indexOf(ad))
                                }
                                // If the slot was marked failed meanwhile, the new ad is dropped
                                // and the slot reset so a later bind can load again.
                                if (!ad.failed) return@onLoaded
                                ad.nativeAd = null
                                ad.loaded = false
                                ad.failed = false
                            },
                            onFailure = onFailed@{ error ->
                                ad.loading = false
                                adLoading = false
                                ad.loaded = false
                                ad.failed = true
                                // The slot is rebound only while not dragging and only when its
                                // position lies in the recorded visible range.
                                if (!adsVisible) return@onFailed
                                val index = items.indexOf(ad)
                                if (firstVisible <= index && index <= lastVisible) {
                                    notifyItemChanged(index)
                                }

                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Records visibility, and when visible with a real range, rebinds each ad slot in start..end
     * that has no ad and is neither loading nor loaded, which sends it down the load path in
     * onBindViewHolder. Failed slots pass this filter, but onBindViewHolder will not load them
     * again.
     */
    private fun refreshAdsInRange(
        start: Int,
        end: Int,
        visible: Boolean
    ) {
        adsVisible = visible
        if (!visible || start == -1 || end == -1) return
        val needRefreshPositions = items
            .withIndex()
            .filter { it.index in start..end }
            .filter { it.value is AdItem }
            .filter { ad ->
                val adItem = ad.value as AdItem
                adItem.nativeAd == null && !adItem.loading && !adItem.loaded
            }
            .map { it.index }
        needRefreshPositions.forEach { pos ->
            notifyItemChanged(pos)
        }
    }

    fun attachRecyclerView(view: RecyclerView) {
        recyclerView = view
        view.adapter = this
        updateAdPositions()
        // One column with every span size 1 makes the grid behave as a vertical list; the lookup
        // also calls updateAdPositions whenever it meets a non-data row.
        val gridLayoutManager = GridLayoutManager(this.activity, 1)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (this@BaseListAdAdapter.getItemViewType(position) != this@BaseListAdAdapter.typeItem) {
                    this@BaseListAdAdapter.updateAdPositions()
                }
                return 1
            }
        }
        view.layoutManager = gridLayoutManager
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                var firstVisibleItem = -1
                var lastVisibleItem = -1
                when (newState) {
                    // The range read here is passed to a refresh posted one second later; without
                    // a GridLayoutManager it stays -1, and the refresh only turns adsVisible back
                    // on.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager != null && layoutManager is GridLayoutManager) {
                            firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                            lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                            if (firstVisible == -1 && lastVisible == -1) {
                                firstVisible = firstVisibleItem
                                lastVisible = lastVisibleItem
                            }
                        }
                        view.postDelayed({
                            refreshAdsInRange(firstVisibleItem, lastVisibleItem, true)
                        }, 1000L)
                    }

                    // Dragging turns adsVisible off, so no ad load starts until the next idle
                    // state.
                    RecyclerView.SCROLL_STATE_DRAGGING -> refreshAdsInRange(-1, -1, false)
                }
            }
        })
    }

    // Members of the adapter version that the itinerary lists were written against: an empty view shown in the
    // empty row, list hooks, and static setList/setNewData.
    @JvmField
    var emptyView: View? = null

    /**
     * These open hooks have no-op or default bodies; setList calls onDataStart and onDataEnd
     * around submitList.
     */
    open fun getAdViewId(): Int = getAdContainerId()

    open fun getListType(): Int = 0

    open fun onDataStart() {}

    open fun onDataEnd() {}

    fun attachToRecyclerView(view: RecyclerView) = attachRecyclerView(view)

    companion object {
        // The emptyView is detached from any parent before it becomes the footer, because the
        // empty row adds it to its own container.
        @JvmStatic
        fun <T> setList(adapter: BaseListAdAdapter<T>, list: List<T>, keepAds: Boolean, mask: Int) {
            adapter.emptyView?.let { empty ->
                (empty.parent as? ViewGroup)?.removeView(empty)
                adapter.footerView = empty
            }
            adapter.onDataStart()
            adapter.submitList(list, keepAds)
            adapter.onDataEnd()
        }

        // Forwards every argument to setList unchanged.
        @JvmStatic
        fun <T> setNewData(adapter: BaseListAdAdapter<T>, list: List<T>, keepAds: Boolean, mask: Int) =
            setList(adapter, list, keepAds, mask)
    }
}
