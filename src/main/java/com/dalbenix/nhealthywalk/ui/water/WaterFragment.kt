/*
 * Water page that shows today's intake and a drink check-in button whose look depends on a stage
 * value. updateWaterState is the single entry for UI changes: it sets the count text and cup
 * image, stores the stage, then styles the button for stage 0, 1 or 2. Stage 1 also starts a
 * one-second Timer with a DistanceUpdateTask, and the Timer is kept in a field so a later stage 1
 * call or onDestroy can cancel it. Clicks on the button and the reminder rows go to
 * WaterClickHandler with distinct action codes.
 */
package com.dalbenix.nhealthywalk.ui.water

import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.databinding.FragmentWaterBinding
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment
import ads.AdBannerHelper
import handlers.WaterClickHandler
import handlers.collectWaterState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import handlers.ActivityProvider
import providers.FragmentLazyInitializer
import tasks.DistanceUpdateTask
import utils.ClickUtils
import java.util.Timer

class WaterFragment : BaseLazyFragment<FragmentWaterBinding>() {

    companion object {
        fun updateWaterState(fragment: WaterFragment, amount: Int, stage: Int, seconds: Int) {
            // 每次调用都走这里更新 UI

            val b = fragment.binding
            fragment.drinkStage = stage

            b.tvTodayWater.text = amount.toString()

            // 1) 杯子图根据 amount 更新
            when (amount) {
                // Only these six amounts have a cup image; any other value, such as 600, leaves
                // the previous picture in place.
                0 -> b.ivCup.setImageResource(R.drawable.ic_drink_water_0)
                400 -> b.ivCup.setImageResource(R.drawable.ic_drink_water_400)
                800 -> b.ivCup.setImageResource(R.drawable.ic_drink_water_800)
                1200 -> b.ivCup.setImageResource(R.drawable.ic_drink_water_1200)
                1600 -> b.ivCup.setImageResource(R.drawable.ic_drink_water_1600)
                2000 -> b.ivCup.setImageResource(R.drawable.ic_drink_water_2000)
            }

            val curStage = fragment.drinkStage

            // A stage outside 0..2 changes nothing here beyond the count text and cup image.
            when (curStage) {
                0 -> {
                    // 整条胶囊背景 #008DFF
                    b.llDrinkWater.shapeBuilder?.apply {
                        setSolidColor(Color.parseColor("#008DFF"))
                    }?.intoBackground(b.llDrinkWater)

                    // 广告可点
                    ClickUtils.allowClick(b.ivAd)

                    // 文案
                    b.tvDrinkWater.text = "喝水打卡"
                }

                1 -> {
                    b.llDrinkWater.shapeBuilder?.apply {
                        setGradientStartColor(Color.parseColor("#DAEBFF"))
                        setGradientEndColor(Color.parseColor("#DAEBFF"))
                        setStrokeColor(Color.parseColor("#308AF7"))
                        setStrokeWidth(utils.UiUtils.dpToPx(1))
                    }?.intoBackground(b.llDrinkWater)

                    // 广告禁点
                    ClickUtils.noClick(b.ivAd)

                    // 倒计时：从 seconds 开始，每秒执行一次
                    val remaining = Ref.IntRef()
                    // The task gets this holder rather than a plain Int, so it works on one
                    // counter that starts at seconds.
                    remaining.element = seconds
                    // A new Timer replaces the field once the earlier one is cancelled, so only
                    // one countdown runs.
                    if (fragment::timer.isInitialized) fragment.timer.cancel()
                    fragment.timer = Timer()
                    val task = DistanceUpdateTask(remaining, fragment)
                    fragment.countdownTask = task
                    // Zero delay and a 1000 ms period: the first run is immediate, then once a
                    // second, on the Timer's background thread rather than the main thread.
                    fragment.timer.schedule(task, 0L, 1000L)

                    b.tvDrinkWater.setTextColor(Color.parseColor("#308AF7"))
                }

                2 -> {
                    // 1) 按钮背景变灰
                    val bg = "#B8C8DB"
                    b.llDrinkWater.shapeBuilder?.apply {
                        setSolidColor(Color.parseColor(bg))
                    }?.intoBackground(b.llDrinkWater)

                    // 2) 广告禁点
                    ClickUtils.noClick(b.ivAd)

                    // 3) 文案改为“今日打卡已完成”
                    b.tvDrinkWater.text = "今日打卡已完成"

                    // 4) 文字颜色：#FFFFFF
                    b.tvDrinkWater.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        }
    }

    /**
     * No Timer exists until stage 1 is first shown, which is why every cancel is guarded by
     * isInitialized.
     */
    lateinit var timer: Timer

    var countdownTask: DistanceUpdateTask? = null

    var drinkStage = 0

    /**
     * Built on first access with no synchronisation (NONE), so it should only be read from one
     * thread.
     */
    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentLazyInitializer(this, ActivityProvider(this, 10), 8)
    )

    override fun initView() {

        // The collection runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch {
            collectWaterState(owner = this@WaterFragment)
        }

        // One handler class serves all five views; the action number passed in tells them apart,
        // and each gets the same 1000 ms interval.
        ClickUtils.throttleClick(1000L, binding.llDrinkWater, WaterClickHandler(act = this, action = 1))
        ClickUtils.throttleClick(1000L, binding.tvWaterRemind, WaterClickHandler(act = this, action = 3))
        ClickUtils.throttleClick(1000L, binding.tvMedicineRemind, WaterClickHandler(act = this, action = 5))
        ClickUtils.throttleClick(1000L, binding.tvSitRemind, WaterClickHandler(act = this, action = 7))
        ClickUtils.throttleClick(1000L, binding.clWaterKnowledge, WaterClickHandler(act = this, action = 8))
    }

    override fun initData() {

    }

    override fun lazyLoad() {
        AdBannerHelper.loadBanner(activity = requireActivity(), insertView = binding.adContainer)
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentWaterBinding {
        return FragmentWaterBinding.inflate(inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown ends with the page.
        if (::timer.isInitialized) timer.cancel()
    }
}
