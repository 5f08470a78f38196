// Stand-in for the app's ad helper over the maker's ad library and the ad networks (neither can be had): it shows no
// ad and reports every ad as not shown, so each ad-gated action runs on. One helper for the names the tree uses
// (ads/ad/l3.AdBannerHelper, ads/ad/m3.AdUtils, ads/z3/app.ads.AdManager); the members keep the callers' names.
// Gates take (kind, activity, onDone, onResult): onResult gets NOT_SHOWN (negative: the ad failed, go on); with no
// onResult the action in onDone runs. Banners take (activity, container, onClose, mask): onClose gets NOT_SHOWN, so
// the container can hide; mask is the default-argument mask the callers pass, unused.
package ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

object AdBannerHelper {
    const val NOT_SHOWN = -1

    @JvmField
    val lazyInstance: Lazy<AdBannerHelper> = lazyOf(this)

    @JvmStatic
    fun show(kind: Int, activity: Activity, onDone: (() -> Unit)?, onResult: ((Int) -> Unit)?) {
        if (onResult != null) onResult(NOT_SHOWN) else onDone?.invoke()
    }

    @JvmStatic
    fun showAd(kind: Int, activity: Activity, onDone: (() -> Unit)?, onResult: ((Int) -> Unit)?) =
        show(kind, activity, onDone, onResult)

    @JvmStatic
    fun request(kind: Int, activity: Activity, onDone: (() -> Unit)?, onResult: ((Int) -> Unit)?) =
        show(kind, activity, onDone, onResult)

    @JvmStatic
    fun requestPermission(kind: Int, activity: Activity, onDone: (() -> Unit)?, onResult: ((Int) -> Unit)?) =
        show(kind, activity, onDone, onResult)

    @JvmStatic
    fun showPageAd(kind: Int, activity: Activity, onDone: (() -> Unit)?, onResult: ((Int) -> Unit)?) =
        show(kind, activity, onDone, onResult)

    @JvmStatic
    fun loadActivityAd(kind: Int, activity: Activity, onDone: (() -> Unit)?, onResult: ((Int) -> Unit)?) =
        show(kind, activity, onDone, onResult)

    @JvmStatic
    fun loadAd(kind: Int, activity: Activity, onDone: (() -> Unit)?, onResult: ((Int) -> Unit)?) =
        show(kind, activity, onDone, onResult)

    /** An ad before an action with no result to report: the action runs. */
    @JvmStatic
    fun showAd(context: Context, action: () -> Unit) = action()

    @JvmStatic
    @JvmOverloads
    fun loadBanner(activity: Activity, insertView: ViewGroup, onClose: ((Int) -> Unit)? = null, mask: Int = 0) {
        onClose?.invoke(NOT_SHOWN)
    }

    @JvmStatic
    @JvmOverloads
    fun show(activity: Activity, insertView: ViewGroup, onClose: ((Int) -> Unit)? = null, mask: Int = 0) =
        loadBanner(activity, insertView, onClose, mask)

    @JvmStatic
    @JvmOverloads
    fun showBanner(activity: Activity, insertView: ViewGroup, onClose: ((Int) -> Unit)? = null, mask: Int = 0) =
        loadBanner(activity, insertView, onClose, mask)

    @JvmStatic
    @JvmOverloads
    fun loadBannerAd(activity: Activity, insertView: ViewGroup, onClose: ((Int) -> Unit)? = null, mask: Int = 0) =
        loadBanner(activity, insertView, onClose, mask)

    @JvmStatic
    @JvmOverloads
    fun showBannerAd(activity: Activity, insertView: ViewGroup, onClose: ((Int) -> Unit)? = null, mask: Int = 0) =
        loadBanner(activity, insertView, onClose, mask)

    @JvmStatic
    @JvmOverloads
    fun loadAd(activity: Activity, insertView: ViewGroup, onClose: ((Int) -> Unit)? = null, mask: Int = 0) =
        loadBanner(activity, insertView, onClose, mask)

    @JvmStatic
    @JvmOverloads
    fun showAd(activity: Activity, insertView: ViewGroup, onClose: ((Int) -> Unit)? = null, mask: Int = 0) =
        loadBanner(activity, insertView, onClose, mask)

    /** A list's banner slot: the load fails, onError gets NOT_SHOWN. */
    @JvmStatic
    fun loadAd(activity: Activity, insertView: ViewGroup, type: Any?, onSuccess: Any?, onError: ((Int) -> Unit)?) {
        onError?.invoke(NOT_SHOWN)
    }

    /** A list's native ad slot: the load fails, onFailure gets NOT_SHOWN. */
    @JvmStatic
    fun loadNativeAd(
        activity: Activity, insertView: ViewGroup, config: () -> Unit,
        onSuccess: (NativeAd) -> Unit, onFailure: (Int) -> Unit
    ) {
        onFailure(NOT_SHOWN)
    }

    /** Never reached: no native ad is ever loaded. */
    @JvmStatic
    fun showNativeAd(activity: Activity, insertView: ViewGroup, ad: NativeAd, onClick: (View) -> Unit) {
    }

    @JvmStatic
    fun isAdEnabled(): Boolean = false

    @JvmStatic
    fun isReady(): Boolean = false

    /** A loaded native ad; the stand-in never makes one. */
    interface NativeAd {
        fun getAdView(): View?
    }
}

/** Banner on an activity, as an extension (ads.loadBannerAd). */
fun Activity.loadBannerAd(insertView: ViewGroup) = AdBannerHelper.loadBanner(this, insertView)
