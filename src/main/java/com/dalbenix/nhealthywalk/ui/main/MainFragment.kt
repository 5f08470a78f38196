/*
 * Shows today's walking figures on the home screen and keeps them current. Step values come from
 * the stored daily total, from messages with what == 1 sent to messenger, and from direct calls in
 * initView and startStepService, and every one is drawn by updateStepDisplay. StepService is bound
 * only after a sticky FlowCompleteEvent reaches onSetSceneRemoteEvent. On Android 10 and above,
 * checkPermissionAndStart must confirm ACTIVITY_RECOGNITION before the service starts.
 * isServiceBound, the timers and serviceConnection are set during start-up and released together
 * in onDestroy.
 */
package com.dalbenix.nhealthywalk.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.core.content.ContextCompat
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.databinding.FragmentMainBinding
import com.dalbenix.nhealthywalk.event.FlowCompleteEvent
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment
import fa.PermissionRequester
import app.service.StepServiceConnection
import callbacks.CalculateStatsTask
import callbacks.ClockStatusLoadTask
import callbacks.StepDisplayRefreshTask
import callbacks.MainClickAction
import callbacks.MainTimerTask
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import viewutil.ClickUtils
import ads.AdBannerHelper
import app.util.SpUtils
import com.dalbenix.nhealthywalk.ui.clock.ClockViewModel
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel
import s5.PermissionTips

class MainFragment: BaseLazyFragment<FragmentMainBinding>(), Handler.Callback, KoinComponent {
    /**
     * Holds the last value drawn by updateStepDisplay. It starts at USE_STORED_STEPS, which means
     * "read the stored total", not zero steps.
     */
    var stepCount = USE_STORED_STEPS
    /**
     * Holds bindService's result. This stops startStepService from binding twice and lets
     * onDestroy unbind only a connection that was made.
     */
    private var isServiceBound = false
    /**
     * These are public Java fields. This class never assigns them; onDestroy only cancels them and
     * sets them to null.
     */
    @JvmField var timerTask: TimerTask? = null
    @JvmField var sampleTimer: Timer? = null
    /**
     * Created in initView. onDestroy checks isInitialized so it does not throw if initView never
     * ran.
     */
    private lateinit var todayTimer: Timer
    private var todayTimerTask: MainTimerTask? = null
    val bannerUrl = ""
    val viewModel by viewModels<MainViewModel>()
    private val stepRecordViewModel by viewModels<StepRecordViewModel>()
    val sportViewModelLazy = viewModels<SportViewModel>()
    val clockViewModelLazy = viewModels<ClockViewModel>()
    /**
     * Messages sent to this Messenger reach handleMessage on the Looper of the thread that
     * constructs the fragment.
     */
    @JvmField val messenger = Messenger(Handler(this))
    /**
     * Read from Koin properties when the fragment is constructed. If the property is missing, the
     * cast of null to String throws.
     */
    val sportUrl1 = utils.AppHelper.getKoin().getProperty<String>("sportUrl1") as String
    val sportUrl2 = utils.AppHelper.getKoin().getProperty<String>("sportUrl2") as String
    val sportUrl3 = utils.AppHelper.getKoin().getProperty<String>("sportUrl3") as String
    /**
     * The same instance must be passed to bindService and to unbindService.
     */
    private val serviceConnection = StepServiceConnection(this,1)

    companion object {
        // Sentinel value: updateStepDisplay(0) shows the stored total, so a real reading of zero
        // also shows the stored total.
        const val USE_STORED_STEPS = 0
    }

    /**
     * Koin lookups come from utils.AppHelper, the same instance that supplies the sportUrl fields.
     */
    override fun getKoin(): Koin = utils.AppHelper.getKoin()
    override fun initData() = loadAd()
    override fun lazyLoad() = onRefreshData()
    fun loadAd() {
        AdBannerHelper.loadBanner(
            requireActivity(),
            binding.adContainer)
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentMainBinding = FragmentMainBinding.inflate(inflater)
    fun onRefreshData() {}

    /**
     * Only what == 1 is handled, by drawing the "steps" Int from the message Bundle. A missing key
     * makes getInt return 0, which updateStepDisplay treats as USE_STORED_STEPS. Exceptions are
     * printed and dropped. Returning false lets the Handler also run its own handleMessage.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                try {
                    // 更新步数

                    val curStep = msg.data.getInt("steps")
                    updateStepDisplay(curStep)


                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return false

    }
    /**
     * Each clickable view gets a MainClickAction tagged with a distinct number. Clicks are
     * throttled to one per 1000 ms or 200 ms.
     */
    override fun initView()=binding.run {
        ivBanner.visibility=View.GONE
        ClickUtils.setThrottleClick(1000L, tvReviseTarget, MainClickAction(this@MainFragment, 2))
        ClickUtils.setThrottleClick(200L, tvGetStepCount, MainClickAction(this@MainFragment, 3))
        ClickUtils.setThrottleClick(1000L, tvClock, MainClickAction(this@MainFragment, 5))
        ClickUtils.setThrottleClick(1000L, tvAnalysis, MainClickAction(this@MainFragment, 7))
        ClickUtils.setThrottleClick(1000L, tvWaterClock, MainClickAction(this@MainFragment, 9))
        ClickUtils.setThrottleClick(200L, llMainSport1, MainClickAction(this@MainFragment, 10))
        ClickUtils.setThrottleClick(200L, llMainSport2, MainClickAction(this@MainFragment, 11))
        ClickUtils.setThrottleClick(200L, llMainSport3, MainClickAction(this@MainFragment, 12))
        ClickUtils.setThrottleClick(200L, ivBanner, MainClickAction(this@MainFragment, 13))
        ClickUtils.setThrottleClick(200L, tvFold, MainClickAction(this@MainFragment, 1))
        // Draws the stored total straight away, before any coroutine, timer or service update
        // arrives.
        updateStepDisplay(USE_STORED_STEPS)

        // These coroutines run in lifecycleScope, so they are cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch(block = StepDisplayRefreshTask(this@MainFragment, null))
        lifecycleScope.launch(block = ClockStatusLoadTask(this@MainFragment, null))
        lifecycleScope.launch(block = CalculateStatsTask(this@MainFragment, null))
        todayTimer= Timer()
        val task = MainTimerTask(this@MainFragment, 1)
        todayTimerTask= task
        // Runs at once (delay 0) and then every 600000 ms, which is 10 minutes. The task runs on
        // the Timer's own background thread, not the main thread.
        todayTimer.schedule(task, 0, 600000)//毫秒，循环
        // Looked up by id because the layout may not contain this view; the click is wired only
        // when the view is found.
        val mustStart = root.findViewById<View>(R.id.must_start_any)
        if (mustStart != null){
            ClickUtils.setThrottleClick(200L, mustStart, MainClickAction(this@MainFragment, 14))
        }
    }
    /**
     * Binds and starts StepService only while isServiceBound is false, and only if the device has
     * a step counter or step detector sensor. In every case the given step value is drawn.
     */
    fun startStepService(step:Int) {
        if (!isServiceBound) {
            val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            if (countSensor != null ||detectorSensor != null) {
                //如果步数传感器不为空
                val intent = Intent(requireContext(), StepService::class.java)
                // BIND_AUTO_CREATE creates the service if needed. The returned flag records
                // whether binding succeeded.
                isServiceBound = requireContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                // From Android 8 (O), a background start must use startForegroundService. Starting
                // the service as well as binding it keeps it alive after unbindService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(requireContext(), intent)
                }  else {
                    requireContext().startService(intent)
                }

            }
        }
        updateStepDisplay(step)
    }

    /**
     * ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q), so older devices
     * start the service at once. Without the permission, a tip dialog is shown, and the dialog is
     * handed to StepPermissionResult together with the request result.
     */
    fun checkPermissionAndStart(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            if (!utils.CommonUtils.hasPermission(requireContext()
                    , Manifest.permission.ACTIVITY_RECOGNITION)){
                val tipDialog = PermissionTips.showPermissionTip(requireActivity()
                    , "健身运动信息权限说明"
                    ,"获取权限是用于获取跑步数信息"
                    )

                PermissionRequester(this).permissions(
                    Manifest.permission.ACTIVITY_RECOGNITION)
                    .request(listeners.StepPermissionResult(6, tipDialog, this))
            }else{
                startStepService(utils.AppHelper.getTodaySteps())
            }
        } else {
            startStepService(utils.AppHelper.getTodaySteps())
        }
    }

    /**
     * requireContext still works here because the fragment detaches only after onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerTask?.cancel()
        timerTask=null
        sampleTimer?.cancel()
        sampleTimer=null
        if (isServiceBound) {
            requireContext().unbindService(serviceConnection)
        }
        if (::todayTimer.isInitialized) {
            todayTimer.cancel()
        }
        todayTimerTask?.cancel()
    }
    //同步计步数据到主页面
    fun updateStepDisplay(stepCount: Int) {
        binding.run {
            var step = stepCount
            // Example: 0 shows the stored total, while 3200 shows 3200 and saves it to the
            // stepCount field.
            if (step == USE_STORED_STEPS)step=utils.AppHelper.getTodaySteps()
            this@MainFragment.stepCount = step
            //目标
            val target = (SpUtils.getValue(5000, "TargetCount") as Number).toInt()
            val str_before="目标："
            val string= str_before + target
            tvTodayStepCountTarget.text = string

            val all_target = target.toFloat()
            dbView.setMaxNum(all_target)
            // Computes percent progress, clamped to 1..100 for the ring. For a target of 5000:
            // 3200 steps gives 64; 20 steps gives 0.4, drawn as 1; 6000 steps gives 120, drawn as
            // 100. A target of 0 gives Infinity, drawn as 100. With 0 steps it gives NaN, which
            // fails both comparisons, and toInt turns it into 0.
            val progress=step/all_target * 100
            when {
                progress <= 1f -> dbView.setPercent(1)
                progress >= 100f -> dbView.setPercent(100)
                else -> dbView.setPercent(progress.toInt())
            }


            val distance = step.toString()
            tvTodayStepCount.text=distance

            val ssb_km = SpannableStringBuilder()
            // spanAll gives the number a 22 dp AbsoluteSizeSpan (dip = true). The unit text
            // appended after it keeps the view's own size.
            ssb_km.append(utils.AppHelper.spanAll(utils.AppHelper.formatDistanceKm(step), AbsoluteSizeSpan(22,true)))

            val s_km="公里"
            ssb_km.append(s_km)
            val ts_km=SpannedString(ssb_km)
            tvSportDistance.text=ts_km



            val ssb = SpannableStringBuilder()
            ssb.append(utils.AppHelper.spanAll(utils.AppHelper.formatWalkHours(step), AbsoluteSizeSpan(22,true)))

            val s1="时"
            ssb.append(s1)
            ssb.append(utils.AppHelper.spanAll(utils.AppHelper.formatWalkMinutes(step), AbsoluteSizeSpan(22,true)))

            val s2="分"
            ssb.append(s2)
            val ts=SpannedString(ssb)
            tvSportTime.text=ts


            val ssb_kcal = SpannableStringBuilder()
            ssb_kcal.append(utils.AppHelper.spanAll(utils.AppHelper.formatKcal(step), AbsoluteSizeSpan(22,true)))

            val s_kcal="千卡"
            ssb_kcal.append(s_kcal)
            val ts_kcal=SpannedString(ssb_kcal)
            tvSportHeat.text=ts_kcal

            // The get-step-count button shows only on Android 10+ when the permission is missing.
            // In that branch, tvTodayStepCount keeps whatever visibility it already had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                if (utils.CommonUtils.hasPermission(requireContext()
                        , Manifest.permission.ACTIVITY_RECOGNITION)){
                    ClickUtils.gone(tvGetStepCount)
                    ClickUtils.show(tvTodayStepCount)
                }else{
                    ClickUtils.show(tvGetStepCount)
                }
            }else{
                ClickUtils.gone(tvGetStepCount)
                ClickUtils.show(tvTodayStepCount)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Spins the view a full turn from -360 to 0 degrees around its centre. Each turn takes
        // 1000 * 3.6 = 3600 ms and repeats without end. Skipped when must_bg_any is absent.
        val mustImg = binding.root.findViewById<View>(R.id.must_bg_any)
        if (mustImg != null) {
            val animation: Animation = RotateAnimation(-360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = (1000*3.6).toLong() //设置动画持续时间
            animation.repeatCount = Animation.INFINITE //设置为重复播放
            mustImg.startAnimation(animation)
        }
    }
    // The start-up flow is over: ask for the permission if needed, then count steps.
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSetSceneRemoteEvent(event: FlowCompleteEvent){
        // Because the subscription is sticky, an event posted before this fragment registers is
        // still delivered once it does. Delivery happens on the main thread, which the dialog and
        // bindService need.
        checkPermissionAndStart()
    }

}
