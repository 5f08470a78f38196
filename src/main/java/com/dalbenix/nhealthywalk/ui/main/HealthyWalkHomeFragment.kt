/*
 * Shows today's step count, target, walking time and calories on a home screen, and starts a
 * step-counting service once activity-recognition permission is available. Counts reach the screen
 * through updateSteps, which is called from handleMessage for messages sent to messenger, from
 * initView, and from startStepService. checkPermission decides whether to ask for permission
 * before startStepService binds and starts the service. serviceBound records a successful bind so
 * that onDestroy unbinds only then, alongside cancelling the timers.
 */
package com.dalbenix.nhealthywalk.ui.main

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.util.Log
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat

import ads.AdBannerHelper as AdUtils
import app.util.SpUtils
import sdk.CustomSDK
import sdk.Measurement
import sdk.SDKConstant

import com.gyf.immersionbar.ImmersionBar
import com.dalbenix.nhealthywalk.databinding.FragmentHomeHealthyWalkBinding
import com.dalbenix.nhealthywalk.event.FlowCompleteEvent
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment

import connection.StepServiceConnection


import ext.click
import ext.gone
import ext.visible

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch

import fa.PermissionRequester
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

import tasks.TodayRefreshTask

import config.StepState
import s5.PermissionTips

class HealthyWalkHomeFragment : BaseLazyFragment<FragmentHomeHealthyWalkBinding>(),
    Handler.Callback,
    KoinComponent {
    companion object {
        /**
         * Zero doubles as the "no count supplied" marker in updateSteps, so passing it makes the
         * screen fall back to the stored total for today.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds bindService's result; it stops a second bind and limits unbindService in onDestroy to
     * the case where binding succeeded.
     */
    private var serviceBound = false
    private val viewModel: HealthyWalkViewModel by viewModel()

    /**
     * The Handler takes this fragment as its callback, so anything sent through this Messenger is
     * delivered to handleMessage on the Looper of the thread that created the fragment.
     */
    val messenger = Messenger(Handler(this))


    /**
     * Only what == 1 carries a count, read from the "steps" key; getInt yields 0 for a missing
     * key, which updateSteps then replaces with today's stored total. Returning false leaves the
     * message unhandled for the Handler itself.
     */
    override fun handleMessage(msg: Message): Boolean {
        try {
            if (msg.what == 1) {//不等于1的,都是无用信息
                val bundle = msg.data
                val steps = bundle.getInt("steps")
                Log.d("zl", "handleMessage: steps = $steps")
                updateSteps(steps)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun lazyLoad() {

    }

    override fun initData() = loadAd()

    override fun initView() {

        binding.tvReviseTarget.click(interval = 1000){
            CustomSDK.getInstance().setScene(context, SDKConstant.SCENE_TASK)
        }

        binding.sllGetPer.click(interval = 200){
            checkPermission()
        }
        lifecycleScope.launch {
            Measurement.getInstance().register(this@HealthyWalkHomeFragment)
        }

        // Fills the views with today's stored total before any message arrives.
        updateSteps(DEFAULT_VALUE)
        todayTimer = Timer()
        todayTask = TodayRefreshTask(this, 1)
        // First run has no delay, then it repeats every 10 × 60 × 1000 = 600,000 ms, i.e. ten
        // minutes, until onDestroy cancels it.
        todayTimer.schedule(todayTask!!, 0, 10 * 60 * 1000)
    }

    private lateinit var todayTimer: Timer
    private var todayTask: TodayRefreshTask? = null

    /**
     * 加载广告
     */
    fun loadAd() {
        AdUtils.loadAd(
            requireActivity(),
            binding.flAd
        )
    }

    var refreshTask: TimerTask? = null
    var timer: Timer? = null
    override fun inflateBinding(inflater: LayoutInflater): FragmentHomeHealthyWalkBinding {
        return FragmentHomeHealthyWalkBinding.inflate(inflater)
    }

    fun isLazyEnabled(): Boolean {
        return true
    }

    /**
     * 启动计步服务
     */
    private fun startStepService(step: Int) {
        if (!serviceBound) {
            val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val sensor : Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val detectorSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            // The service is bound and started only if at least one of the two step sensors
            // exists; otherwise only the views are refreshed below.
            if (sensor != null || detectorSensor != null) {
                val intent = Intent(requireContext(), StepService::class.java)
                serviceBound = requireContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                // From API 26 a service started from the background must be started as a
                // foreground service, and it must then call startForeground promptly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(requireContext(), intent)
                } else {
                    requireContext().startService(intent)
                }
            }
        }
        // Runs whether or not the service was bound, so the views always reflect the given step
        // value.
        updateSteps(step)
    }

    /**
     * 用于查询应用服务（application Service）的状态的一种interface，
     * 更详细的信息可以参考Service 和 context.bindService()中的描述，
     * 和许多来自系统的回调方式一样，ServiceConnection的方法都是进程的主线程中调用的。
     */
    private val serviceConnection = StepServiceConnection(this, 2)

    override fun onDestroy() {
        super.onDestroy()
        refreshTask?.cancel()
        refreshTask = null
        timer?.cancel()
        timer = null
        if (serviceBound) {
            requireContext().unbindService(serviceConnection)
        }
        // todayTimer is lateinit and assigned only in initView; touching it before that would
        // throw, hence the check.
        if (::todayTimer.isInitialized) {
            todayTimer.cancel()
        }
        todayTask?.cancel()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        val immersionBar = ImmersionBar.with(activity)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    /**
     * 完成事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetSceneRemoteEvent(event: FlowCompleteEvent) {
        // Only when StepState reports that counting is off does the event lead to the permission
        // check and service start.
        if (!StepState.isCounting()) {
            checkPermission()
        }
    }

    /**
     * 更新计步
     */
    fun updateSteps(step: Int) {
        var step = step
        // Zero is taken as "no value given", so a real count of zero is also replaced by the
        // stored total for today.
        if (step == DEFAULT_VALUE) {
            step = utils.AppHelper.getTodaySteps()
        }
        // The result is cast to Number, so whatever SpUtils returns for "TargetCount" with 6000
        // must be numeric or the cast throws.
        val totalStep = (SpUtils.getValue(6000, "TargetCount") as Number).toInt()
        binding.tvTodayStepCount.text = step.toString()
        val str: String = "目标：" + totalStep + "步"
        binding.tvStepTarget.text = str
        val sportTime = utils.AppHelper.formatWalkHours(step) + "时" + utils.AppHelper.formatWalkMinutes(step) + "分"
        binding.tvSportTime.text = sportTime
        val calorie = utils.AppHelper.formatKcal(step) + "千卡"
        binding.tvCalorie.text = calorie

        // ACTIVITY_RECOGNITION is a runtime permission only from API 29, so the prompt row
        // sllGetPer is shown only there and only while it is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (utils.CommonUtils.hasPermission(requireContext(), android.Manifest.permission.ACTIVITY_RECOGNITION)) {
                binding.sllGetPer.gone()
            } else {
                binding.sllGetPer.visible()
            }
        } else {
            binding.sllGetPer.gone()
        }
    }

    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!utils.CommonUtils.hasPermission(requireContext(), android.Manifest.permission.ACTIVITY_RECOGNITION)) {
                val activity = requireActivity()
                val tipDialog = PermissionTips.showPermissionTip(
                    activity,
                "健康走路通信息权限说明",
                "获取权限是用于获取步数信息")
                // The tip dialog stays up during the request and is dismissed in the callback
                // whatever the outcome; the service starts only if permission was granted.
                PermissionRequester(this)
                    .permissions("android.permission.ACTIVITY_RECOGNITION")
                    .request { granted ->
                        tipDialog.dismiss()
                        if (granted) startStepService(utils.AppHelper.getTodaySteps())
                    }
            } else {
                // Permission already granted, or below API 29 in the else branch, so the service
                // starts directly with today's stored total.
                startStepService(utils.AppHelper.getTodaySteps())
            }
        } else {
            startStepService(utils.AppHelper.getTodaySteps())
        }
    }
}
