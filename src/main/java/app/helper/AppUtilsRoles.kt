/*
 * A stateless singleton that backs many interfaces with fixed answers (empty caches, a 0-to-1
 * progress range, sinks that discard input) and also holds helpers used by screens. These helpers
 * open a GET connection, start the floating ad flow, switch the load-more footer, zero-pad date
 * parts, record privacy consent and load a local reward video. It has no fields of its own, so the
 * state it touches lives in AdLocalCache and AdLoopPlayCache. loadLocalReward is a suspend
 * function and must be called from a coroutine.
 */
package app.helper

import ad.AdBannerHelper
import ad.AdError
import ad.AdRequestListener
import ad.AdSuccess
import ad.AdTracker
import ad.FloatViewAction
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import anim.Snapshot
import boundary.Boundary
import bounds.Bounded
import bridge.HttpResponse
import app.helper.AppUtils.setViewVisible
import app.callback.IntLabelProvider
import coil.memory.MemoryCache.Key
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hncj.android.ad.repository.localcache.AdLocalCache
import com.hncj.android.ad.repository.localcache.AdLoopPlayCache
import com.hncj.android.ad.repository.model.VideoBean
import com.hncj.android.tools.bmi.BMILibActivity
import com.hnjm.jhealthywalk.R
import frames.Sized
import measure.Sizer
import memory.Cache
import memory.CachedValue
import provider.AdServices
import reward.LocalRewardAd
import service.AdServiceImpl
import step.StepServiceConnection
import store.CacheStore
import stream.Sink
import sync.SyncError
import sync.SyncRunner
import sync.SyncSuccess
import toast.ToastUtils
import util.AdLog
import util.NetworkChecker
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlin.system.exitProcess

/**
 * 多个接口的默认（空）实现, and the ad-library calls (the app helpers are in AppUtils)
 */
object AppUtilsRoles :
    IntLabelProvider,
    Cache,
    Sized,
    AdTracker,
    Sink,
    CacheStore,
    AdRequestListener,
    Bounded,
    StepServiceConnection,
    Boundary,
    Sizer{



    @Throws(IOException::class)
    fun fetchUrl(url:String):HttpResponse{
       val connection = URL(url).openConnection() as HttpURLConnection
       connection.requestMethod = "GET"
       connection.connect()
       // The connection is already connected when it is wrapped, so HttpResponse receives a live
       // GET connection.
       return HttpResponse(connection)
    }
    /**
     * 检查应用内是否已存在悬浮入口并触发广告流程
     * @param activity 全屏容器所在的Activity
     * @param bid 广告业务ID
     * @param hasExist 是否重新加载一遍
     */
    fun showFloatView(activity: Activity, bid: String, hasExist: Boolean) {
        // A blank business ID ends the call before any view lookup, so nothing is shown.
        if (bid.isEmpty()) {
            return
        }

        // The content FrameLayout of the decor view is both where the float view is searched for
        // and the container handed to the action.
        val adContainer =
            activity.window.decorView.findViewById<FrameLayout>(android.R.id.content) //尽可能放在了decorView当中

        val adCallBackActionCall = FloatViewAction(activity, bid, adContainer)

        var floatAdView = adContainer.findViewById<View>(R.id.id_bid_float_view)
        // The action runs when no float view with that ID is attached yet, or when hasExist forces
        // a reload even though one exists.
        if (floatAdView == null || hasExist) {
            //若当前已存在,则不再展示
            adCallBackActionCall.invoke()
        }
    }

    fun loadAndroidId(): String {

        // The ID is read from AdLocalCache and logged under the init tag before it is returned.
        var androidId = AdLocalCache.getAndroidId()

        AdLog.log(
            "CJAdSdk.Init",
            "BDConvert 读取androidId $androidId"
        )
        return androidId
    }
    /**
     * 设置当前加载更多的状态
     * @param loadMoreStatus 状态
     */
    fun setLoadMoreStatus(holder: BaseViewHolder, loadMoreStatus: LoadMoreStatus) {
        // Each of the four handled states makes exactly one footer view visible and hides the
        // other three.
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setViewVisible(holder.getView(R.id.load_more_loading_view), false)
                setViewVisible(holder.getView(R.id.load_more_load_complete_view), true)
                setViewVisible(holder.getView(R.id.load_more_load_fail_view), false)
                setViewVisible(holder.getView(R.id.load_more_load_end_view), false)
            }

            LoadMoreStatus.Loading -> {
                setViewVisible(holder.getView(R.id.load_more_loading_view), true)
                setViewVisible(holder.getView(R.id.load_more_load_complete_view), false)
                setViewVisible(holder.getView(R.id.load_more_load_fail_view), false)
                setViewVisible(holder.getView(R.id.load_more_load_end_view), false)
            }

            LoadMoreStatus.Fail -> {
                setViewVisible(holder.getView(R.id.load_more_loading_view), false)
                setViewVisible(holder.getView(R.id.load_more_load_complete_view), false)
                setViewVisible(holder.getView(R.id.load_more_load_fail_view), true)
                setViewVisible(holder.getView(R.id.load_more_load_end_view), false)
            }

            LoadMoreStatus.End -> {
                setViewVisible(holder.getView(R.id.load_more_loading_view), false)
                setViewVisible(holder.getView(R.id.load_more_load_complete_view), false)
                setViewVisible(holder.getView(R.id.load_more_load_fail_view), false)
                setViewVisible(holder.getView(R.id.load_more_load_end_view), true)
            }
        }
    }


    override fun trimMemory(level: Int) {}

    /**
     * Returning null makes every key look like a cache miss.
     */
    override fun get(key: Key): CachedValue? {
        return null
    }

    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {}

    override fun isCached(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun clear() {}

    override fun currentSnapshot(): Snapshot {
        throw IllegalStateException("not implemented")
    }

    /**
     * 记录用户已同意隐私协议后继续执行
     */
    override fun agreePrivacy(onAgreed: () -> Unit) {
        // The flag is written before onAgreed runs, so the callback starts with consent already
        // recorded.
        AdLocalCache.setPrivacyAgree(true)
        onAgreed.invoke()
    }

    override fun hasChanged(progress: Float): Boolean {
        return false
    }

    // 不足两位时补 0
    override fun formatMonth(month: Int): String {
        // For example, 7 gives "07" and 11 gives "11".
        return (if (month < 10) "0" else "") + month
    }

    override fun isEmpty(): Boolean {
        // Always reports empty, which matches get() never returning a value.
        return true
    }

    override fun accept(value: Any?) {}

    override fun startProgress(): Float {
        // Together with endProgress this gives a fixed progress range from 0.0 to 1.0.
        return 0.0f
    }

    // 不足两位时补 0
    override fun formatDay(day: Int): String {
        return (if (day < 10) "0" else "") + day
    }

    override fun set(key: Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {}

    override fun isEnabled(): Boolean {
        return true
    }

    override fun showMessage(message: String) {
        ToastUtils.show(message)
    }

    override fun exitApp() {
        // Ends the process with status 0; the call does not return.
        exitProcess(0)
    }

    /**
     * 加载本地随机激励视频
     */
    override suspend fun loadLocalReward(activity: Activity): Any {
        // The network check comes first and is the only failure that also shows a tip to the user;
        // its error code is -99.
        if (!NetworkChecker.isNetworkAvailable()) {
            AdBannerHelper.showTip(activity, "当前网络状态不佳")
            return AdError(-99, "当前网络状态不佳")
        }
        // When the loop-play cache refuses, code 200 is returned and only a log line is written.
        if (!AdLoopPlayCache.canLoadLocalReward()) {
            AdLog.log("CJAdSdk.AdLoad.Feed", "local reward video can not load this time. skip.")
            return AdError(200, "local reward ad can not load this time. skip.")
        }
        AdLog.log("CJAdSdk.AdLoad.Feed", "start to local random reward video.")
        // The cast needs AdServices to hold an AdServiceImpl; any other implementation throws
        // ClassCastException here.
        val service = AdServices.get() as AdServiceImpl
        val result = SyncRunner.run({ service.fetchLocalRandomReward() })
        // The return type is Any, so callers tell AdSuccess and AdError apart by type. A SyncError
        // becomes code -5 with the error's message.
        return when (result) {
            is SyncSuccess -> {
                AdLog.log("CJAdSdk.AdLoad.Feed", "local random reward video load success.")
                AdSuccess(LocalRewardAd(result.data as VideoBean))
            }
            is SyncError -> AdError(-5, result.error.message)
            else -> throw IllegalStateException("should not reached.")
        }
    }

    override fun endProgress(): Float {
        return 1.0f
    }

    // 小于 1000 的年份加 1000
    override fun formatYear(year: Int): String {
        return "" + (if (year < 1000) year + 1000 else year)
    }

    override fun shutdown() {}
}
