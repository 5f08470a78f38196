/*
 * Shows a list of section titles, banner ad slots and sport records in a RecyclerView, and picks a
 * layout for each row from the class of its element. Rows arrive through setList. Binding fills in
 * title and record text. For an ad slot, binding either attaches an ad view that has already
 * loaded or starts a single load. Two flags, exposed and adLoading, are shared between refreshAds
 * and onBindViewHolder, and they decide whether a bind may start a load. refreshAds updates both
 * flags and then rebinds the visible slots that have not been requested yet.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hnjm.jhealthywalk.R
import ads.AdBannerHelper as AdUtils
import o5.AdSuccessListener
import r5.AdBean
import r5.AdType
import r5.AdViewHolder2
import r5.CommonItemBean
import r5.CommonViewHolder
import r5.TitleItemBean
import r5.TitleViewHolder
import z3.AdErrorListener
import ads.AdBannerHelper as AdManager
import z4.TimeUtils

class SportsDataRecordAdapter(
    private val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val cachedItems = mutableListOf<Any>()
    /**
     * The rows in display order. Elements are expected to be TitleItemBean, AdBean or
     * CommonItemBean.
     */
    private val items = mutableListOf<Any>()

    override fun getItemCount(): Int = items.size

    /**
     * Maps the element class to the view type code that onCreateViewHolder reads. Any other class
     * gets code 2, the record layout, so onBindViewHolder would cast it to CommonItemBean.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is TitleItemBean -> 0
            is AdBean -> 1
            is CommonItemBean -> 2
            else -> 2
        }
    }

    /** *********************************************************************************************
     *                                    曝光控制
     ********************************************************************************************* */

    fun refreshAds(firstVisibleIndex: Int, lastVisibleIndex: Int, exposed: Boolean) {
        // Both flags are set before the early returns, so even a call made while hidden or without
        // a range clears adLoading for later binds.
        this.exposed = exposed
        adLoading = false
        if (!exposed) return
        // -1 means the caller has no visible range, for example when the layout manager is not a
        // LinearLayoutManager.
        if (firstVisibleIndex == -1) return
        if (lastVisibleIndex == -1) return

        // 1) 优先只刷新当前可视区内的广告位
        val targetIndexes = mutableListOf<Int>()
        // Collects ad slots inside the inclusive range that have no view and no request. With
        // range 3..6 and slots at 2 and 5, only 5 is collected.
        items.forEachIndexed { index, item ->
            if (index in firstVisibleIndex..lastVisibleIndex && item is AdBean) {
                if (item.adView == null && !item.requested) {
                    targetIndexes.add(index)
                }
            }
        }

        // 2) 刷新尚未加载的广告位
        targetIndexes.forEach { index ->
            notifyItemChanged(index)
        }
    }

    /**
     * The first settled visible range, written once by the scroll listener. Both are -1 until
     * then.
     */
    var firstVisiblePos: Int = -1
    var lastVisiblePos: Int = -1
    /**
     * While false, binding starts no ad loads. It starts true so that the first binds can load.
     */
    private var exposed = true
    /**
     * Set by a bind that starts a load. No further bind starts a load while it is true, and
     * refreshAds sets it back to false.
     */
    private var adLoading = false

    /** *********************************************************************************************
     *                                    Item显示控制
     ********************************************************************************************* */

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder class. Each branch casts the element at position to the bean type
        // that matches its holder.
        when {
            holder is TitleViewHolder -> {
                val data = items[position] as TitleItemBean
                holder.itemView.findViewById<TextView>(R.id.tv_title)?.let {
                    it.text = data.title
                }
            }
            holder is AdViewHolder2 -> {
                val data = items[position] as AdBean
                val svAdContainer = holder.itemView.findViewById<ViewGroup>(R.id.viewAd)
                svAdContainer?.let { adContainer ->
                    adContainer.removeAllViews()
                    if (data.adView != null) {
                        // A loaded view is attached only when AdManager.isReady(). Otherwise the
                        // container stays empty.
                        if (AdManager.isReady()) {
                            data.adView?.let { view ->
                                val parent = view.parent
                                // A View can have only one parent. It must be detached from its
                                // previous container, or addView throws IllegalStateException.
                                if (parent is ViewGroup) parent.removeView(view)
                            }
                            adContainer.addView(data.adView)
                        }
                    } else {
                        // requested is set before the call, so a rebind while the ad is loading
                        // does not request the same slot again.
                        if (!data.failed && !data.requested && exposed && !adLoading) {
                            data.requested = true
                            adLoading = true
                            AdUtils.loadAd(
                                activity,
                                adContainer,
                                AdType.BANNER,
                                AdSuccessListener(2, data, this),
                                AdErrorListener(8, data, this)
                            )
                        }
                    }
                }
            }
            holder is CommonViewHolder -> {
                val data = items[position] as CommonItemBean
                holder.itemView.findViewById<TextView>(R.id.tv_distance)?.let {
                    // toInt truncates first. A distance of 1500 gives 1500 × 0.6 / 1000 = 0.9,
                    // shown as "0.90km".
                    val distance = "%.2f".format(data.distance.toInt() * 0.6 / 1000)
                    it.text = "${distance}km"
                }
                holder.itemView.findViewById<TextView>(R.id.tv_time)?.let {
                    it.text = TimeUtils.format(TimeUtils.toDate(data.time))
                }
                holder.itemView.findViewById<TextView>(R.id.tv_duration)?.let {
                    val s = data.duration * 1000 / 1000
                    // With s = 3725: h = 1, m = 2, sec = 5, which gives "1h02'05\"".
                    val h = s / 3600
                    val m = (s % 3600) / 60
                    val sec = s % 60
                    // Under one hour the hour part is dropped, so 125 seconds shows as "02'05\"".
                    val time = if (h > 0) "%dh%02d'%02d\"".format(h, m, sec)
                    else "%02d'%02d\"".format(m, sec)
                    it.text = time
                }
                holder.itemView.findViewById<TextView>(R.id.tv_calorie)?.let {
                    it.text = "${data.calorie}kacl"
                }
            }
        }
    }

    /**
     * The viewType codes come from getItemViewType, where 0 is title, 1 is ad and anything else is
     * record.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 ->
                TitleViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_sports_data_record_title, parent, false)
                )
            1 ->
                AdViewHolder2(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_sports_data_record_ad, parent, false)
                )
            else ->
                CommonViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_sports_data_record_content, parent, false)
                )
        }
    }

    /** Shows the given title, ad and record rows in place of the current ones. */
    fun setList(list: List<Any>) {
        items.clear()
        items.addAll(list)
        // A full rebind also binds any visible ad slots again, so they may start a load if exposed
        // is true and nothing is loading.
        notifyDataSetChanged()
    }
}
