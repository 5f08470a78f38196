/*
 * Closes a splash ad by tearing down its countdown and sensor listener, notifying the listener
 * with the ad result, then optionally opening the jump link. The sensor listener sits in a
 * Ref.ObjectRef shared with the code that registered it, so clearing element here lets a repeat
 * call skip unregistering.
 */
package callbacks

import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.hncj.android.ad.repository.model.SplashBean
import ads.SplashAdListener
import kotlin.jvm.internal.Ref
import splash.SplashAd
import splash.SplashAdView

public final class SplashDismissCallback(
    private val splashHolder: SplashAdView,
    private val sensorRef: Ref.ObjectRef<SensorEventListener?>,
    private val navigator: SplashAdListener,
    private val adResult: SplashAd,
    private val splashBean: SplashBean
) : (Boolean) -> Unit {
    /**
     * Timer and sensor teardown runs before onFinish on every call; openJump only decides whether the
     * jump link opens.
     */
    override fun invoke(openJump: Boolean) {
        val holder = splashHolder
        val countDownTimer = holder.countDownTimer
        countDownTimer?.cancel()
        // Clearing the field means a second call finds no timer to cancel.
        holder.countDownTimer = null
        val ref = sensorRef
        val sensorEventListener = ref.element
        if (sensorEventListener != null) {
            (holder.sensorManagerLazy.value as SensorManager).unregisterListener(sensorEventListener)
        }
        ref.element = null
        navigator.onFinish(adResult)
        if (openJump) {
            val jumpUrl = splashBean.jump_url
            // A null or empty jump_url skips the link; a null jump_type is passed on as an empty
            // string.
            if (jumpUrl != null && jumpUrl.length != 0) {
                com.bumptech.glide.c.t(holder.context, splashBean.jump_type ?: "", splashBean.jump_url ?: "")
            }
        }
    }
}
