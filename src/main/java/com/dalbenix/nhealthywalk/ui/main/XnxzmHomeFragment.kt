/*
 * Shows today's step count, the steps left to the saved goal and a percentage with a progress bar,
 * and starts the step-counting service once activity-recognition permission is available. Step
 * counts reach the screen in three ways: a Messenger whose Handler calls back into handleMessage,
 * explicit calls from initView and startStepService, and a fallback to the stored daily total. The
 * permission request can come from the permission button or from a FlowCompleteEvent delivered on
 * the main thread, and a granted request leads to startStepService. isServiceBound controls both
 * binding and unbinding. onDestroy cancels every timer and task the class holds.
 */
package com.dalbenix.nhealthywalk.ui.main

import ads.AdBannerHelper as AdUtils
import androidx.core.content.ContextCompat
import app.util.SpUtils
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context.BIND_AUTO_CREATE
import android.content.Context.SENSOR_SERVICE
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
import utils.CommonUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalbenix.nhealthywalk.databinding.FragmentHomeXnxzmBinding
import com.dalbenix.nhealthywalk.event.FlowCompleteEvent
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment
import org.koin.core.component.KoinComponent as ContainerComponent
import connection.FragmentServiceConnection
import org.koin.core.Koin as Container
import config.StepState as AppState
import s5.PermissionTips as DialogHelper
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import lazyinit.OwnerSupplier
import lazyinit.ViewModelInitializer
import fa.PermissionRequester as PermissionRequest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import task.FragmentTimerTask
import viewutil.ClickUtils as ViewClickUtils

/**
 * Implements Handler.Callback so that messages sent through messenger are dispatched to
 * handleMessage, and implements the Koin component interface so that lookups resolve against the
 * container returned by getKoin.
 */
class XnxzmHomeFragment : BaseLazyFragment<FragmentHomeXnxzmBinding>(),
    Handler.Callback, ContainerComponent {
    /**
     * Built lazily with LazyThreadSafetyMode.NONE, so there is no synchronization and the first
     * access should come from a single thread; vm below is built the same way.
     */
    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(
            this, OwnerSupplier(this, 23),
            21
        )
    )

    /**
     * Koin lookups made from this fragment go to the container held by AppHelper instead of the
     * default global one.
     */
    override fun getKoin(): Container {
        return utils.AppHelper.getKoin()
    }

    override fun lazyLoad() {

    }

    /**
     * Only messages with what == 1 are handled. A missing "steps" key reads as 0, which
     * updateSportData replaces with the stored daily total. Exceptions are printed and swallowed.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    override fun handleMessage(msg: Message): Boolean {
        try {
            if (msg.what == 1) {
                val steps = msg.data.getInt("steps")
                Log.d("zl", "handleMessage: steps = $steps")
                updateSportData(steps)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    val vm by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(
            this,
            OwnerSupplier(this, 24),
            22
        )
    )

    /**
     * Handler(callback) is bound to the Looper of the thread that constructs this fragment, so
     * handleMessage runs on that thread.
     */
    val messenger = Messenger(Handler(this))

    val vb get() = binding


    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Clicks are throttled to one per second, and the action is empty.
        ViewClickUtils.setThrottleClick(1000L, vb.tvReviseTarget) {
        }
        ViewClickUtils.setThrottleClick(200L, vb.btnGetPer) {
            requestActivityPermission()
        }
        lifecycleScope.launch {
        }
        // Passing 0 makes updateSportData show the stored daily total before any live data
        // arrives.
        updateSportData(0)
        ///开启计时器
        todayTimer = Timer()
        // The task first runs immediately and then every 1000 * 60 * 10 = 600000 ms, which is ten
        // minutes.
        todayTask = FragmentTimerTask(this, 7).also {
            todayTimer.schedule(it, 0, 1000 * 60 * 10.toLong())
        }
    }

    override fun initData() = loadAd()

    fun loadAd() {
        AdUtils.showAd(
            requireActivity(), vb.adContainer, null, 28
        )
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentHomeXnxzmBinding {
        return FragmentHomeXnxzmBinding.inflate(inflater)
    }

    /**
     * 是否是沉浸式
     */
    fun isImmersive(): Boolean {
        return true
    }

    /**
     *  启动并绑定计步服务，然后刷新步数
     */
    fun startStepService(steps: Int) {
        // The guard prevents binding twice. If the device has neither a step counter nor a step
        // detector sensor, the service is not started, but the display is still refreshed.
        if (!isServiceBound) {
            //确认开启计步的传感器硬件
            val sm = requireContext().getSystemService(SENSOR_SERVICE) as SensorManager
            val stepCounterSensor = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val stepDetectorSensor = sm.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            if (stepCounterSensor != null || stepDetectorSensor != null) {
                // bindService's result is stored in isServiceBound, so a failed bind leaves it
                // false and a later call will try again.
                val intent = Intent(requireContext(), StepService::class.java)
                //绑定并启动计步服务
                isServiceBound = requireContext().bindService(
                    intent,
                    serviceConnection,
                    BIND_AUTO_CREATE
                )
                // From O onward the service is started in the foreground, older versions get a plain
                // startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(
                        requireContext(), intent
                    )
                } else {
                    requireContext().startService(intent)
                }
            }
        }
        updateSportData(steps)
    }

    /**
     * todayTimer is lateinit, so the isInitialized check avoids an exception when initView never
     * ran. Unbinding happens only after a successful bind.
     */
    override fun onDestroy() {
        super.onDestroy()
        pollTask?.cancel()
        pollTask = null
        pollTimer?.cancel()
        pollTimer = null
        if (isServiceBound) {
            requireContext().unbindService(serviceConnection)
        }
        if (::todayTimer.isInitialized) {
            todayTimer.cancel()
        }
        todayTask?.cancel()
    }


    // 是否已绑定计步服务
    var isServiceBound = false


    /**
     * 记步服务
     */
    val serviceConnection = FragmentServiceConnection(this, 7)


    /**
     * In this class, pollTimer and pollTask are only read and cleared in onDestroy.
     */
    var pollTimer: Timer? = null
    var pollTask: TimerTask? = null
    lateinit var todayTimer: Timer
    var todayTask: FragmentTimerTask? = null
    /**
     * The dark status-bar font is reapplied on every resume.
     */
    override fun onResume() {
        super.onResume()
        val immersionBar = ImmersionBar.with(requireActivity())
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }

    /**
     * 流程完成后申请活动识别权限
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onSetSceneRemoteEvent(event: FlowCompleteEvent) {
        // The permission flow starts only when step counting is not already active.
        if (!AppState.isCounting()) {
            requestActivityPermission()
        }
    }

    /**
     * 活动识别权限申请
     */
    fun requestActivityPermission() {
        // Below Android Q, ACTIVITY_RECOGNITION is not a runtime permission, so the service is
        // started directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!CommonUtils.hasPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            ) {
                // An explanatory dialog is shown before the system prompt and dismissed in the
                // callback whether or not permission was granted.
                val permissionStorageTag =
                    DialogHelper.showPermissionTip(
                        requireActivity(),
                        "健身运动信息权限说明",
                        "获取权限是用于获取步数信息"
                    )
                PermissionRequest(this).permissions(Manifest.permission.ACTIVITY_RECOGNITION)
                    .request { granted -> permissionStorageTag.dismiss(); if (granted) startStepService(utils.AppHelper.getTodaySteps()) }
            } else {
                // 有权限
                startStepService(utils.AppHelper.getTodaySteps())
            }
        } else {
            startStepService(utils.AppHelper.getTodaySteps())
        }
    }


    /**
     * 刷新步数、目标剩余步数与完成进度
     */
    @SuppressLint("SetTextI18n")
    fun updateSportData(steps: Int) {
        // A value of 0 means no live count was given, so the stored total for today is used.
        val tempSteps = if (steps != 0) steps else utils.AppHelper.getTodaySteps()
        // The goal defaults to 6000 when nothing is saved under "TargetCount".
        val needStep = (SpUtils.getValue(6000, "TargetCount") as Number).toInt()
        // For example, a goal of 6000 and 4500 steps leaves 1500 remaining; at 6000 steps or more,
        // the goal is shown as complete.
        val spike = needStep - tempSteps
        if (spike > 0) {
            vb.tvTodayStepCount.text = "距离目标达成还剩${spike}步"
        } else {
            vb.tvTodayStepCount.text = "目标已完成"
        }
        vb.tvStepTarget.text = tempSteps.toString()
        // 当前达成目标%
        if (needStep > 0) {
            // The needStep > 0 check prevents division by zero. With 0 or 1 steps, the bar shows 1
            // but the text shows 0%.
            val per =
                if (tempSteps <= 1) {
                    vb.progressbar.progress = 1
                    0
                } else if (tempSteps >= needStep) {
                    vb.progressbar.progress = 100
                    100
                } else {
                    // Rounds the ratio to two decimals before scaling, so 3000 of 6000 gives 0.50
                    // and shows 50. Formatting uses Locale.US, so toFloat reads the point in any
                    // locale.
                    val perF = String.format(java.util.Locale.US, "%.2f", tempSteps.toFloat() / needStep.toFloat()).toFloat()
                    // toInt truncates, so 1000 of 6000 gives 0.1667, which formats to 0.17 and
                    // shows 17.
                    val perProgress = (perF * 100).toInt()
                    vb.progressbar.progress = perProgress
                    Log.d("zl", "setSportData: percent = ${perF}")
                    perProgress
                }
            vb.tvSportPercent.text = "${per}%"
        }
        // The permission button is visible only on Q and above while the permission is missing, so
        // it disappears on the next refresh after a grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!CommonUtils.hasPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            ) {
                ViewClickUtils.show(vb.btnGetPer)
            } else {
                ViewClickUtils.gone(vb.btnGetPer)
            }
        } else {
            ViewClickUtils.gone(vb.btnGetPer)
        }
    }
}
