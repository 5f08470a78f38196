/*
 * Home screen fragment that shows today's step count, progress toward a stored target, an
 * estimated calorie figure and the date, and starts a step-counting service. initView wires the
 * click handlers, reads today's steps from the local database in a coroutine, and schedules a
 * Timer to repeat that read every ten minutes. Each read saves the count through AppHelper and
 * redraws the screen through updateSportData. Tapping the step count, or a FlowCompleteEvent while
 * StepState.isCounting() is false, runs the permission check, which binds and starts StepService
 * and hands it a reply Messenger. Messages that come back with what 1 are routed by handleMessage
 * into updateSportData.
 */
package com.dalbenix.nhealthywalk.ui.main

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import ads.AdBannerHelper as AdUtils
import androidx.core.content.ContextCompat
import app.util.SpUtils
import com.dalbenix.nhealthywalk.ui.PlaceholderActivity
import com.dalbenix.nhealthywalk.ui.sport.BodyDataActivity

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.gyf.immersionbar.ImmersionBar
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.databinding.FragmentHomeCsyzmBinding
import com.dalbenix.nhealthywalk.event.FlowCompleteEvent
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment

import component.FragmentComponent

import ext.DateFormats
import ext.onClick

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import fa.PermissionRequester

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import provider.RepositoryProvider

import repository.BaseRepository

import config.StepState
import s5.PermissionTips

class CsyzmHomeFragment : BaseLazyFragment<FragmentHomeCsyzmBinding>(), Handler.Callback,
    FragmentComponent {
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(
            MainViewModel::class.java
        )
    }

    private var refreshTimer: Timer? = null
    private var refreshTask: TimerTask? = null
    /**
     * Holds the return value of bindService, so the service is bound at most once and onDestroy
     * unbinds only after a bind that succeeded.
     */
    private var serviceBound = false
    /**
     * Created in initView, so onDestroy checks isInitialized before cancelling it in case the view
     * was never set up.
     */
    private lateinit var todayTimer: Timer
    private var todayTask: TimerTask? = null

    private val items = ArrayList<Any>()
    /**
     * The Handler is built during construction with this fragment as its callback, so replies sent
     * to this Messenger are delivered to handleMessage on the constructing thread's looper.
     */
    private val messenger = Messenger(Handler(this))

    // 运动类型
    private val sportType: Int = 1

    private val stepType = 1

    private val outdoorRunLabel = "户外跑"

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun createRepository(): BaseRepository {
        return RepositoryProvider.provide()
    }

    private val adViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(
            AdViewModel::class.java
        )
    }

    /**
     * Only what == 1 is handled; it reads the int "steps" from the message bundle. Any exception
     * is printed and swallowed, and returning false lets the Handler continue its own dispatch.
     */
    override fun handleMessage(msg: Message): Boolean {
        try {
            when (msg.what) {
                1 -> {
                    // 更新步数
                    val stepSum = msg.data.getInt("steps")
                    Log.d("zl","handleMessage: steps = " + stepSum)
                    updateSportData(stepSum)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun lazyLoad() {
    }


    /**
     * 实例化ViewBinding的方法
     */
    override fun inflateBinding(inflater: LayoutInflater): FragmentHomeCsyzmBinding {
        return FragmentHomeCsyzmBinding.inflate(inflater)
    }

    /**
     * The service is bound and started only once, and only when the device has a step counter or
     * step detector sensor. From Oreo on it is started as a foreground service. The display is
     * refreshed with todaySteps either way.
     */
    fun startStepService(todaySteps: Int){
        if (!serviceBound) {
            val sensorManager =
                requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val stepDetector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            if (stepCounter != null || stepDetector != null) {
                val intent = Intent(requireContext(), StepService::class.java)
                serviceBound = requireContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(requireContext(), intent)
                } else {
                    requireContext().startService(intent)
                }
            }
        }

        updateSportData(todaySteps)
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName?) {
        }

        // Sends MSG_FROM_CLIENT with arg1 set to the stored count plus one (a stored 250 gives
        // 251) and replyTo set to messenger, so the service can answer into handleMessage.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val stepSum = utils.AppHelper.getTodaySteps()
            val msg = Message.obtain(null, StepService.MSG_FROM_CLIENT, stepSum + 1, 0)
            msg.replyTo = messenger
            try {
                service?.let { Messenger(it).send(msg) }
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the banner ad into adContainer.
     */
    override fun initData() = loadAd()

    override fun initView() {

        onClick(1000L, binding.tvTodayStepCount) {
            checkPermissionAndStart()
        }

        onClick(200L, binding.tvStepTarget) {
            requireActivity().startActivity(Intent(requireContext(), PlaceholderActivity::class.java).putExtra("clazz", "com.dalbenix.nhealthywalk.ui.sport.TargetFragment"))
        }

        onClick(200L, binding.btnSport) {
            requireActivity().startActivity(Intent().setClassName(requireContext(), "com.dalbenix.nhealthywalk.ui.sport.SportActivity"))
        }

        onClick(200L, binding.btnBody) {
            requireActivity().startActivity(Intent(requireContext(), BodyDataActivity::class.java))
        }
        // The first database read is launched right away. The call below draws DEFAULT_VALUE,
        // which updateSportData replaces with the last saved count, so the screen shows something
        // before the read finishes.
        lifecycleScope.launch {
            loadTodaySteps()
        }
        updateSportData(DEFAULT_VALUE)
        todayTimer = Timer()
        // run() executes on the Timer's own thread and only launches into lifecycleScope, so each
        // load follows the fragment's lifecycle. With delay 0 the first tick also reads the
        // database at startup, and then every 600000 ms.
        val task = object : TimerTask() {
            override fun run() {
                lifecycleScope.launch {
                    loadTodaySteps()
                }
            }
        }
        todayTask = task
        todayTimer.schedule(task, 0, 10 * 60 * 1000L) // 每十分钟刷新一次

        initChart()
    }

    /**
     * Reads on the Default dispatcher and saves the record's step count, or 0 when there is no
     * record for today. It then switches to Main because updateSportData writes to views. On an
     * exception the trace is printed and the screen keeps its old values.
     */
    private suspend fun loadTodaySteps() {
        withContext(Dispatchers.Default) {
            try {
                // 优先使用本地记录的系统步数
                val deviceData = WalkApplication.getDatabase()
                    .deviceMotionRecordDao()
                    .getTodayMotionRecordSystem()

                deviceData?.let {
                    utils.AppHelper.saveTodaySteps(it.step)
                } ?: utils.AppHelper.saveTodaySteps(0)
                withContext(Dispatchers.Main) {
                    updateSportData(utils.AppHelper.getTodaySteps())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Runs on the main thread. Starts the permission-and-service path only when StepState reports
     * that counting is not active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetSceneRemoteEvent(event: FlowCompleteEvent) {
        if (!StepState.isCounting()) {
            checkPermissionAndStart()
        }
    }

    /**
     * A value of 0 means "use the stored count", so a real zero also falls back to AppHelper. The
     * target is read from "TargetCount" and defaults to 6000.
     */
    private fun updateSportData(steps: Int) {
        var currentSteps = steps
        if (currentSteps == DEFAULT_VALUE) {
            currentSteps = utils.AppHelper.getTodaySteps()
        }

        val targetCount = (SpUtils.getValue(6000, "TargetCount") as Number).toInt()


        binding.tvStepTarget.text = "目标：${targetCount}步"
        binding.tvTodayStepCount.text = "${currentSteps}步"

        // With a target of 0 or less the dial is left unchanged. Counts of 1 or less show 1%,
        // counts at or above the target show 100%, and anything between is truncated: 3000 of 6000
        // gives 50.
        if (targetCount > 0) {
            if (currentSteps <= 1) {
                binding.dbView.setPercent(1) // 最小1%
            } else if (currentSteps >= targetCount) {
                binding.dbView.setPercent(100)
            } else {
                val percent = (currentSteps.toFloat() / targetCount * 100)
                binding.dbView.setPercent(percent.toInt())
                Log.d("zl", "setSportData: percent = " + percent)
            }
        }

        // Evaluated left to right and then truncated. For example, 6000 steps gives 6000*0.6=3600,
        // /60=60, *200=12000, /60=200 kcal.
        val caloriesKcal = (currentSteps * 0.6 / 60 * 200/60).toInt()

        binding.tvCal.text = "${caloriesKcal}千卡"

        // ACTIVITY_RECOGNITION is a runtime permission from Android Q on. Without it, the count
        // text written above is replaced by a prompt, while the dial and calories still show the
        // stored figures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val status =
                utils.CommonUtils.hasPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            if (!status) {
                binding.tvTodayStepCount.text = "获取今日步数"
            }
        }
    }


    /**
     * Makes the line chart static: touch, drag, scale, description, right axis and legend are all
     * off, and x labels sit at the bottom. Also clears the dial thumb color and writes today's
     * date.
     */
    private fun initChart() {
        val chart = binding.lineChart
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)

        chart.setTouchEnabled(false)
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.description.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false

        chart.setNoDataText("没有数据")
        chart.setNoDataTextColor(utils.AppHelper.getAppContext().getColor(R.color.primaryColor))

        //下面的设置调整图形上下左右间距大小
        chart.setExtraLeftOffset(0f)
        chart.setExtraTopOffset(12f)
        chart.setExtraRightOffset(0f)
        chart.setExtraBottomOffset(12f)

        val xAxis = chart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.textColor = Color.parseColor("#58585A")
        xAxis.axisLineColor = Color.parseColor("#F9A449")
        xAxis.setDrawGridLines(false)
        //设置X轴位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 13f
        // Labels are truncated toward zero, so 3.7 shows as "3".
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return value.toInt().toString()
            }
        }

        binding.dbView.setThumbColor(0)

        val currentTime = System.currentTimeMillis()
        binding.tvDate.text = DateFormats.dayFormat.format(Date(currentTime))
    }

    fun loadAd() {
        AdUtils.loadAd(requireActivity(), binding.adContainer)
    }

    /**
     * Cancelling the Timer stops further ticks. Coroutines that were already launched end with
     * lifecycleScope.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (refreshTask != null) {
            refreshTask?.cancel()
            refreshTask = null
        }
        if (refreshTimer != null) {
            refreshTimer?.cancel()
            refreshTimer = null
        }
        if (serviceBound) {
            requireContext().unbindService(serviceConnection)
        }
        if (::todayTimer.isInitialized) {
            todayTimer.cancel()
        }
        todayTask?.cancel()
    }

    /**
     * The dark status-bar font is reapplied on every resume, not only on creation.
     */
    override fun onResume() {
        super.onResume()
        // 状态栏样式
        ImmersionBar.with(requireActivity())
            .statusBarDarkFont(true)
            .init()
    }

    //动态获取权限
    private fun checkPermissionAndStart() {
        // Below Q no runtime request is needed, so the service starts directly. Otherwise an
        // explanation dialog is shown while the permission is requested. The dialog is dismissed
        // on any result, and the service starts only if permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val status =
                utils.CommonUtils.hasPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            if (!status) {
                val hintDialog = PermissionTips.showPermissionTip(
                    requireActivity(),
                    "健身运动信息权限说明",
                    "获取权限是用于获取步数信息"
                )
                PermissionRequester(this)
                    .permissions(
                        Manifest.permission.ACTIVITY_RECOGNITION
                    )
                    .request { granted -> hintDialog.dismiss(); if (granted) startStepService(utils.AppHelper.getTodaySteps()) }
            } else {
                startStepService(utils.AppHelper.getTodaySteps())
            }
        } else {
            startStepService(utils.AppHelper.getTodaySteps())
        }
    }

}
