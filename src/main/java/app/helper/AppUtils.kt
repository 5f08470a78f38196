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
 * 应用内通用的工具方法，以及多个接口的默认（空）实现
 */
object AppUtils :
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



    /**
     * Matching is exact and case-sensitive, so callers must pass the brand upper-cased. Any
     * unlisted brand yields "", which isPackageInstalled treats as not installed. On API 29 (Q)
     * and above, OPPO and ONEPLUS resolve to the heytap store instead of the older OPPO one.
     */
    fun getMarketPackage(brand: String): String = when (brand) {
        "HUAWEI" -> "com.huawei.appmarket"
        "HONOR" -> "com.hihonor.appmarket"
        "XIAOMI", "REDMI" -> "com.xiaomi.market"
        "OPPO" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "com.heytap.market"
        } else {
            "com.oppo.market"
        }
        "ONEPLUS" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "com.heytap.market"
        } else {
            "com.oppo.market"
        }
        "VIVO" -> "com.bbk.appstore"
        "MEIZU" -> "com.meizu.mstore"
        "SONY" -> "com.android.vending"
        "LENOVO" -> "com.lenovo.leos.appstore"
        "ZTE" -> "zte.com.market"
        "NUBIA" -> "com.nubia.neostore"
        "MEITU" -> "com.android.mobile.appstore" // 美图应用商店
        "360" -> "com.qihoo.appstore" // 360手机助手
        "XIAOLAJIAO" -> "com.zhuoyi.market" // 小辣椒应用商店
        "GOOGLE" -> "com.android.vending" // Google Play商店
        else -> "" // 保证包名值不为null
    }
    /**
     * 统一方法：检查包名是否可用（已安装）
     *
     * @param context 上下文
     * @param packageName 要检查的包名
     * @return 包名是否可用
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        if (packageName == "" || packageName.isEmpty()) {
            return false
        }
        // Only NameNotFoundException is turned into false; any other exception from the package
        // manager reaches the caller.
        val packageInfo = try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return packageInfo != null
    }

    @Throws(IOException::class)
    fun fetchUrl(url:String):HttpResponse{
       // A URL whose scheme does not produce an HttpURLConnection fails this cast with
       // ClassCastException. connect() can throw IOException.
       val connection = URL(url).openConnection() as HttpURLConnection
       connection.requestMethod = "GET"
       connection.connect()
       // The connection is still open when returned, and nothing here disconnects it; whoever
       // holds the HttpResponse is left to read and release it.
       return HttpResponse(connection)
    }
    /**
     * 设置View的显示隐藏
     *
     * @param view View
     * @param visible 是否显示
     */
    fun setViewVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 检查应用内是否已存在悬浮入口并触发广告流程
     * @param activity 全屏容器所在的Activity
     * @param bid 广告业务ID
     * @param hasExist 是否重新加载一遍
     */
    fun showFloatView(activity: Activity, bid: String, hasExist: Boolean) {
        // An empty bid returns before the view tree is touched.
        if (bid.isEmpty()) {
            return
        }

        val adContainer =
            activity.window.decorView.findViewById<FrameLayout>(android.R.id.content) //尽可能放在了decorView当中

        val adCallBackActionCall = FloatViewAction(activity, bid, adContainer)

        var floatAdView = adContainer.findViewById<View>(R.id.id_bid_float_view)
        // The action runs when no view with this id is in the content frame, or always when
        // hasExist is true.
        if (floatAdView == null || hasExist) {
            //若当前已存在,则不再展示
            adCallBackActionCall.invoke()
        }
    }

    fun loadAndroidId(): String {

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
        // Each status shows exactly one of the four footer views and hides the other three.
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


    /**
     * 跳转应用商店，商店不存在时尝试直接打开商店应用
     *
     * @param context 上下文
     * @param packageName 要跳转的应用的包名
     * @param marketPkg 要跳转的应用商店的包名（如：com.android.vending）
     */
    fun launchMarket(context: Context, packageName: String, marketPkg: String) {
        // FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context.
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(marketPkg) // 指定应用商店的包
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)  // 针对非activity添加该标识
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!")
            try {
                // If the market app is missing or has no launcher activity, this is null and
                // nothing is opened, with no toast.
                val launchIntent = context.packageManager.getLaunchIntentForPackage(marketPkg)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(launchIntent)
                }
            } catch (ex: Exception) {
                Log.e("MarketUtils", "其他错误：" + ex.message)
                Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Log.e("MarketUtils", "其他错误：" + e.message)
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 跳转应用商店，并处理跳转异常
     *
     * @param context 上下文
     * @param packageName 要跳转的应用的包名
     * @param marketPkg 要跳转的应用商店的包名（如：com.android.vending）
     */
    fun launchMarketSafely(context: Context, packageName: String, marketPkg: String) {
        try {
            launchMarket(context, packageName, marketPkg)
        } catch (e: android.content.ActivityNotFoundException) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!")
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.e("MarketUtils", "其他错误：" + e.message)
            Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * bmi
     */
    fun openBmiPage(context:Context,isLight:Boolean){
        // Unlike launchMarket, no FLAG_ACTIVITY_NEW_TASK is added here, so callers should pass an
        // Activity context.
        var intent = Intent(context, BMILibActivity::class.java)
        intent.putExtra("GOTO_TYPE", 0)  //跳转到哪个页面
        intent.putExtra("darkID", isLight)
        context.startActivity(intent)
    }

    override fun trimMemory(level: Int) {}

    /**
     * Nothing is ever stored: set is a no-op and get always reports a miss.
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
        // The agreement is stored before the callback runs, so code inside onAgreed already sees
        // it as agreed.
        AdLocalCache.setPrivacyAgree(true)
        onAgreed.invoke()
    }

    override fun hasChanged(progress: Float): Boolean {
        return false
    }

    // 不足两位时补 0
    override fun formatMonth(month: Int): String {
        // 3 gives "03"; 11 gives "11".
        return (if (month < 10) "0" else "") + month
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun accept(value: Any?) {}

    /**
     * Together with endProgress this gives the range 0.0 to 1.0.
     */
    override fun startProgress(): Float {
        return 0.0f
    }

    // 不足两位时补 0
    override fun formatDay(day: Int): String {
        // 7 gives "07"; 25 gives "25".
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
        // Ends the whole process at once with status 0, and never returns.
        exitProcess(0)
    }

    /**
     * 加载本地随机激励视频
     */
    override suspend fun loadLocalReward(activity: Activity): Any {
        // The network check runs first, so an offline user always sees the tip and gets code -99
        // before the play-cache gate is consulted.
        if (!NetworkChecker.isNetworkAvailable()) {
            AdBannerHelper.showTip(activity, "当前网络状态不佳")
            return AdError(-99, "当前网络状态不佳")
        }
        // When the cache gate refuses, code 200 is returned with only a log line and no tip.
        if (!AdLoopPlayCache.canLoadLocalReward()) {
            AdLog.log("CJAdSdk.AdLoad.Feed", "local reward video can not load this time. skip.")
            return AdError(200, "local reward ad can not load this time. skip.")
        }
        AdLog.log("CJAdSdk.AdLoad.Feed", "start to local random reward video.")
        // Throws ClassCastException if the registered service is any other implementation.
        val service = AdServices.get() as AdServiceImpl
        val result = SyncRunner.run({ service.fetchLocalRandomReward() })
        return when (result) {
            is SyncSuccess -> {
                AdLog.log("CJAdSdk.AdLoad.Feed", "local random reward video load success.")
                // The success payload is expected to be a VideoBean; any other type fails this
                // cast.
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
        // 24 gives "1024"; 1500 is returned unchanged as "1500".
        return "" + (if (year < 1000) year + 1000 else year)
    }

    override fun shutdown() {}
}
