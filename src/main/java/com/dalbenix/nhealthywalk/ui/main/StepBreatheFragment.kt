/*
 * Shows today's step total, the step target, and distance, time and kcal figures derived from the
 * step count, and starts the step-counting service once ACTIVITY_RECOGNITION is granted where
 * Android requires it. Step counts reach updateStepDisplay by three paths: StepViewModel flows
 * collected in initView, Messenger messages handled by handleMessage, and a ten-minute
 * TodayStepTimerTask. A StepState.Started event, or a FlowCompleteEvent while not counting, leads
 * to startStepCounting. That method binds and starts StepService through serviceConnection.
 * onDestroy cancels the timers and unbinds only if the bind succeeded.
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
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.databinding.FragmentStepBreatheBinding
import com.dalbenix.nhealthywalk.event.FlowCompleteEvent
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment
import breath.BreathMode
import fa.PermissionRequester
import app.service.StepServiceConnection
import callbacks.StepBreatheClickHandler
import callbacks.TodayStepTimerTask
import callbacks.stepBreatheDataObserver
import callbacks.stepBreatheClockObserver
import com.dalbenix.nhealthywalk.ui.clock.ClockViewModel
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel
import ads.AdBannerHelper
import l3.AdLoadCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.SpUtils
import s5.PermissionTips
import config.StepState as SportStatus
import com.dalbenix.nhealthywalk.ui.breath.BreathViewModel
import t.AdCompletionCallback
import viewutil.ClickUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class StepBreatheFragment : BaseLazyFragment<FragmentStepBreatheBinding>(),
    Handler.Callback {
    /**
     * The NONE lazy mode adds no locking, so these models must only be first read from one thread.
     */
    private val stepViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this,ViewModelFactory(activity!!.application)).get(StepViewModel::class.java) }
    private val breatheViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this,ViewModelFactory(activity!!.application)).get(BreathViewModel::class.java) }
    /**
     * This is a Lazy object, not a delegate, so callers read .value; the same owner and class give
     * the same BreathViewModel instance as breatheViewModel.
     */
    val recordViewModel = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this,ViewModelFactory(activity!!.application)).get(BreathViewModel::class.java) }
    val sportViewModel = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(SportViewModel::class.java) }
    val clockViewModel = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(ClockViewModel::class.java) }

    // 计时器
    @JvmField var stepTimerTask: TimerTask? = null
    @JvmField var stepTimer: Timer? = null

    // 计步 BoundService
    @JvmField val messenger = Messenger(Handler(this))
    /**
     * Set from bindService's return value; it stops a second bind and decides whether onDestroy
     * unbinds.
     */
    private var isServiceBound = false

    var isCounting = false

    // 今日计步timer
    private lateinit var todayTimer: Timer
    private var todayTimerTask: TodayStepTimerTask? = null

    /**
     * INITIAL_STEPS is a sentinel: updateStepDisplay replaces a count of 0 with
     * AppHelper.getTodaySteps(), so a real zero and "unknown" look the same.
     */
    companion object {
        // 初始步数常量
        const val INITIAL_STEPS = 0

        /**
         * The same fragment, mode and plan go to both the load callback and the completion
         * callback.
         */
        fun showAd(fragment: StepBreatheFragment, breathMode: BreathMode, plan: String) {
            AdBannerHelper.showAd(
                2,
                fragment.requireActivity(),
                AdLoadCallback(fragment, breathMode, plan, 4),
                AdCompletionCallback(
                    4,
                    fragment,
                    breathMode,
                    plan
                )
            )

        }
    }



    override fun lazyLoad() {
    }

    val stepBreatheBinding get() = binding

    /**
     * The target is always read again from preferences, so this just redraws the current count.
     */
    fun updateTarget(steps: Int) = updateStepDisplay(steps)

    override fun initData() = loadAd()

    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding.topView)
            .statusBarDarkFont(true).init()

        // The target, clock and analysis entries use a 1000 ms throttle; get-count and fold use
        // 200 ms; the four breathing tabs and the record entry have no throttle.
        ClickUtils.onThrottledClick(1000L, binding.tvReviseTarget, StepBreatheClickHandler(this, 2))
        ClickUtils.onThrottledClick(200L, binding.tvGetStepCount,StepBreatheClickHandler(this,3))
        ClickUtils.onThrottledClick(1000L, binding.sclClock, StepBreatheClickHandler(this,5))
        // 分析
        ClickUtils.onThrottledClick(1000L, binding.sclAnalysis, StepBreatheClickHandler(this,7))
        // 折叠
        ClickUtils.onThrottledClick(200L, binding.tvFold,StepBreatheClickHandler(this,8))
        ClickUtils.setOnClick(binding.tvQk,  StepBreatheClickHandler(this,9))
        ClickUtils.setOnClick(binding.tvFs,  StepBreatheClickHandler(this,10))
        ClickUtils.setOnClick(binding.tvPj,  StepBreatheClickHandler(this,11))
        ClickUtils.setOnClick(binding.tvNl,  StepBreatheClickHandler(this,12))
        ClickUtils.setOnClick(binding.tvBreatheRecord,  StepBreatheClickHandler(this,1))
        // 即使没有运行，也先显示今天的总步数、时长等
        updateStepDisplay(INITIAL_STEPS)
        // 观察记步状态
        lifecycleScope.launch {
            // This is collected on the fragment's lifecycleScope, which lasts until the fragment
            // itself is destroyed. Stopped leaves the display as it is.
            stepViewModel.stepState.collect { event ->
                when (event) {
                    is StepState.Started -> {
                        startStepCounting(event.initialSteps)
                    }
                    is StepState.Stopped -> {

                    }
                    is StepState.PermissionRequired -> {
                        requestPermissionAndStart()
                    }
                }
            }
        }
        lifecycleScope.launch { stepBreatheDataObserver(this@StepBreatheFragment) }
        lifecycleScope.launch { stepBreatheClockObserver(this@StepBreatheFragment) }
        // 监听运动时间更新
        lifecycleScope.launch {
            // tvSportTime is also written by updateStepDisplay from a step-based estimate, so
            // whichever write comes last is shown.
            stepViewModel.stepClockUpData.collect { clock ->
                binding.tvSportTime.text = clock
            }
        }
        lifecycleScope.launch {
            stepViewModel.stepDataUpdates.collect { steps ->
                updateStepDisplay(steps)
            }
        }
        // The task runs on the Timer's own background thread, first with no delay and then every
        // 600000 ms.
        todayTimer = Timer()
        val task = TodayStepTimerTask(
            this,
            4
        )
        todayTimerTask = task
        // 从当前时间开始，10分钟更新一次
        todayTimer.schedule(task, 0, 10 * 60 * 1000L)
    }

    fun loadAd() {
        AdBannerHelper.loadBanner(
            requireActivity(),
            binding.adContainer,
            StepBreatheClickHandler(this,13),
            24
        )
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentStepBreatheBinding {
        return FragmentStepBreatheBinding.inflate(inflater)
    }

    override fun usesEventBus(): Boolean = true


    /**
     * requireContext() here needs the fragment to still be attached. The bind flag guards against
     * unbinding a connection that was never bound.
     */
    override fun onDestroy() {
        super.onDestroy()
        stepTimerTask?.cancel(); stepTimerTask = null
        stepTimer?.cancel(); stepTimer = null
        if (isServiceBound) requireContext().unbindService(serviceConnection)
        if (::todayTimer.isInitialized) {
            todayTimer.cancel()
        }
        todayTimerTask?.cancel()
    }
    /**
     * Only what == 1 is handled. getInt returns 0 when "steps" is missing, and updateStepDisplay
     * then loads today's stored total. Exceptions are printed and swallowed. Returning false hands
     * the message on to the plain Handler, which does nothing with it.
     */
    override fun handleMessage(msg: Message): Boolean {
        try {
            when (msg.what) {
                1 -> {
                    val steps = msg.data.getInt("steps")
                    updateStepDisplay(steps)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
    private val serviceConnection = StepServiceConnection(this, 4)
    // 接收流程组件完成事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetSceneRemoteEvent(event: FlowCompleteEvent) {
        // Only starts when not already counting, so a repeated event does not begin a second
        // start.
        if (!SportStatus.isCounting()) {
            requestPermissionAndStart()
        }
    }
    /**
     * Binding is attempted only if not yet bound and the device has a step counter or step
     * detector sensor. With neither sensor, only the display is refreshed.
     */
    private fun startStepCounting(initialSteps: Int) {

        // 绑定步数服务
        if (!isServiceBound) {
            val sm = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val counter = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val detector = sm.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)

            if (counter != null || detector != null) {
                val intent = Intent(requireContext(), StepService::class.java)
                // If bindService returns false the flag stays false, so the next call tries again.
                isServiceBound = requireContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

                // 启动服务 + 绑定，确保计步持续
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On O and above the service is started in the foreground, so it must call
                    // startForeground soon after it starts.
                    requireContext().startForegroundService(intent  )
                } else {
                    requireContext().startService(intent  )
                }
            }
        }
        // Passing 0 falls back to today's stored total.
        updateStepDisplay(initialSteps)
    }
    // 更新今日步数及相关数据的显示
    fun updateStepDisplay(step: Int) {
        var step = step
        if (step == INITIAL_STEPS) {
            step = utils.AppHelper.getTodaySteps()
        }
         // 动态获取目标步数
        val targetStep = (SpUtils.getValue(5000, "TargetCount") as Number).toInt()
        binding.tvTodayStepCountTarget.text = targetStep.toString()
        // 今日步数
        binding.tvTodayStepCount.text = step.toString()
        if (step>=targetStep) {
            binding.ivTarget.setImageResource(R.drawable.img_step_breathe_top_target)
        } else {
            binding.ivTarget.setImageResource(R.drawable.img_step_breathe_top)
        }
        // 运动距离
        binding.tvSportDistance.text = utils.AppHelper.formatDistanceKm(step)
        // 运动时长
        binding.tvSportTime.text = utils.AppHelper.formatWalkHours(step) + ":" + utils.AppHelper.formatWalkMinutes(
            step
        )
        // 体力消耗 kcal
        binding.tvSportHeat.text = utils.AppHelper.formatKcal(step)
        // Before Q no runtime grant is needed, so the count is always shown there. On Q and above
        // without the grant, the get-count button replaces the count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (utils.CommonUtils.hasPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            ) {
                ClickUtils.gone(binding.tvGetStepCount)
                ClickUtils.show(binding.tvTodayStepCount)
            } else {
                ClickUtils.show(binding.tvGetStepCount)
                ClickUtils.hide(binding.tvTodayStepCount)
            }
        } else {
            ClickUtils.gone(binding.tvGetStepCount)
            ClickUtils.show(binding.tvTodayStepCount)
        }
    }


    /**
     * Every path that has the permission ends in startStepCounting with today's stored total.
     */
    fun requestPermissionAndStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!utils.CommonUtils.hasPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            ) {
                // The explanation dialog is shown together with the system prompt and is dismissed
                // in the callback whatever the result. A denial starts nothing.
                val dialog = PermissionTips.showPermissionTip(requireActivity(),  "健身运动信息权限说明","获取权限是用于获取步数信息")
                PermissionRequester(this)
                    .permissions(Manifest.permission.ACTIVITY_RECOGNITION)
                    .request { allGranted ->
                        dialog.dismiss()
                        if (allGranted) startStepCounting(utils.AppHelper.getTodaySteps())
                    }
            } else {
                startStepCounting(utils.AppHelper.getTodaySteps())
            }
        } else {
            startStepCounting(utils.AppHelper.getTodaySteps())
        }
    }

}
