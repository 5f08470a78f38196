/*
 * Runs a timed step-counting session whose numbers come from a bound step service. setupViews
 * reads the motion, type and target distance from the intent, wires the pause, start and stop
 * buttons, and schedules a once-per-second task with a counter starting at 4. startCountDown takes
 * a partial wake lock, starts the sport countdown and sets isRunning. finishSport reverses this
 * and starts a 5400-tick distance timer, which the next startCountDown cancels. Step totals arrive
 * as Messages on the main looper and become sportSteps relative to the lastTotalStep baseline, and
 * onDestroy cancels every timer, unbinds the service and releases a held wake lock.
 */
package com.dalbenix.nhealthywalk.ui.sport

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.allen.library.shape.ShapeTextView
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.databinding.ActivitySportBinding
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.BaseActivity
import common.DialogCancelAction
import common.DialogConfirmAction
import app.util.SpUtils
import app.service.StepServiceConnection
import dialog.StopSportDialog
import initializers.SportLazyInit
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import listeners.ActivityClickListener
import logging.AppLogger
import g7.ScreenUtils
import services.ServiceStarter
import sportactions.ReachTargetCoroutine
import sportactions.SportAction
import sportactions.SportCountDownTimer
import sportactions.SportFinishAction
import sportactions.StepUpdateTask
import tasks.DistanceUpdateTask
import viewutil.ClickUtils

/**
 * Screen for one walking or running session, with its layout supplied through inflateBinding.
 */
class SportActivity : BaseActivity<ActivitySportBinding>() {
    /**
     * Assigned only in setupViews, so onDestroy checks isInitialized before cancelling it.
     */
    lateinit var dayTimer: Timer

    var stepUpdateTask: StepUpdateTask? = null

    var countDownTimer: SportCountDownTimer? = null

    /**
     * showStopDialog reads this as milliseconds and treats 60,000 or more as at least one minute.
     */
    var elapsedMillis: Int = DEFAULT_VALUE

    var isRunning: Boolean = false // 跑步计时器是否正在运行

    /**
     * Holds the result of bindService, so it blocks a second bind in startStepService and decides
     * whether onDestroy unbinds.
     */
    var isServiceBound: Boolean = false

    var isTargetReached: Boolean = false //运动是否达成目标

    /**
     * Assigned only in startCountDown, which is why onDestroy checks isInitialized before touching
     * it.
     */
    lateinit var wakeLock: PowerManager.WakeLock

    @JvmField
    var pauseTimerTask: TimerTask? = null
    @JvmField
    var pauseTimer: Timer? = null


    /**
     * Steps taken since the baseline, computed in onStepMessage as the service total minus
     * lastTotalStep.
     */
    var sportSteps = DEFAULT_VALUE

    var distanceTimer: Timer? = null
    var distanceTimerTask: DistanceUpdateTask? = null

    var motionId: Int = 1
    var sportType: Int = 1 //1 自由跑，2 目标跑
    /**
     * Kept as text and parsed with toFloat in refreshSportData, so it must hold a plain decimal
     * number.
     */
    var targetDistance: String = "0"

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must happen on a single
     * thread.
     */
    val mBinding by lazy(LazyThreadSafetyMode.NONE, SportLazyInit(this, 26))

    /**
     * Baseline total read from preferences with 0 as the default; onStepMessage treats 0 as "not
     * yet set".
     */
    var lastTotalStep: Int = (SpUtils.getValue(0, "LastTotalStep") as Number).toInt()

    /**
     * The main-looper Handler routes the service's messages to onStepMessage on the thread that created the
     * activity.
     */
    val messenger = Messenger(Handler(Looper.getMainLooper(), ::onStepMessage))

    override fun initData() {
        onBackPressedDispatcher.addCallback(onBackPressed = SportAction(this, 0))
    }

    /**
     * The same connection object is passed to bindService and unbindService, so it has to stay one
     * instance for the activity's lifetime.
     */
    val stepServiceConnection = StepServiceConnection(this, 8)

    override fun setupViews() {
        motionId = intent.getIntExtra("MotionKey", 1)
        sportType = intent.getIntExtra("SportTypeKey", 1)
        targetDistance = intent.getStringExtra("SportTargetDistanceKey") ?: "0"

        AppLogger.log("zl", "motionId = $motionId  sportType = $sportType  targetDistance = $targetDistance")
        //调整整体布局
        binding.llRoot.updatePadding(top = ScreenUtils.statusBarHeight(this) + utils.UiUtils.dpToPx(10))
        //标题
        val titleStr = intent.getStringExtra("SportTypeTitleKey")
        binding.tvTitle.setText(titleStr)

        // Free runs (type 1) hide the target label, and any other type shows the target in
        // kilometres.
        if (sportType == 1) {
            ClickUtils.gone(binding.tvTargetDistance)
        } else {
            binding.tvTargetDistance.text = "目标：${targetDistance}公里"
        }

        //暂停
        ClickUtils.clickWithDelay(clickView = binding.ivSportPause, delay = 200, action = SportAction(context = this, type = 1))
        //开始
        ClickUtils.clickWithDelay(clickView = binding.ivSportStart, delay = 200, action = SportAction(context = this, type = 2))
        //停止
        ClickUtils.clickWithDelay(clickView = binding.ivSportStop, delay = 200, action = SportAction(context = this, type = 3))
        binding.root.findViewById<View>(R.id.iv_back)?.setOnClickListener(ActivityClickListener(this, 13))



        val countDownAction = SportFinishAction(this, 0)
        //显示倒计时布局
        ClickUtils.show(binding.llDownTime)

        //每秒执行一次，计数从4开始
        val index = Ref.IntRef()
        index.element = 4
        dayTimer = Timer()
        stepUpdateTask =
            StepUpdateTask(
                this, index, binding, countDownAction, 0
            )
        // A delay of 0 with a period of 1000 ms runs the first tick at once on the Timer's own
        // thread, then once per second.
        dayTimer.schedule(stepUpdateTask, 0, 1000)
    }


    /**
     * Stops counting and shows start and stop again. isDelayed is true when called from
     * refreshSportData after the target is reached, and false for the automatic-end notice.
     */
    fun finishSport(isDelayed: Boolean) {
        countDownTimer?.cancel()
        isRunning = false

        binding.apply {
            ClickUtils.hide(ivSportPause)
            ClickUtils.show(ivSportStart)
            ClickUtils.show(ivSportStop)
            if (isDelayed) {
                root.postDelayed(handlers.PostedScreenAction(this@SportActivity, 12), 1000)
            } else {
                utils.UiUtils.toastThen(this@SportActivity, "90分钟后记录自动结束", 0L, null, 14)

            }
        }

        // Starts the 90 × 60 = 5400-tick distance timer, which runs while the session is stopped.
        setDistanceTimer(true)

        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    /**
     * Binds only if the device has a step counter or step detector sensor. Without either, nothing
     * is bound and no step messages arrive.
     */
    fun startStepService() {
        if (!isServiceBound) {
            val manager = getSystemService(SENSOR_SERVICE) as SensorManager
            val countSensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val detectorSensor = manager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)

            if (countSensor != null || detectorSensor != null) {
                val stepIntent = Intent(this, StepService::class.java)
                isServiceBound = bindService(stepIntent, stepServiceConnection, BIND_AUTO_CREATE)

                // Android 8.0及以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ServiceStarter.startForeground(this, stepIntent)
                } else {
                    startService(stepIntent)
                }
            }
        }
    }

    /**
     * Writes steps, kcal and km to the views. For target runs it parses the formatted km string
     * back to a Float: with a target of "3", a reading of "3.00" gives 3.0 ≥ 3.0 and finishes
     * once. isTargetReached then blocks any repeat.
     */
    fun refreshSportData() {
        binding.apply {
            tvSportStep.text = sportSteps.toString()
            tvSportHead.text = utils.AppHelper.formatKcal(sportSteps)
            tvSportDistance.text = utils.AppHelper.formatDistanceKm(sportSteps)
            if (sportType == 2 && (utils.AppHelper.formatDistanceKm(sportSteps)
                    .toFloat()) >= targetDistance.toFloat() && !isTargetReached
            ) {
                utils.UiUtils.toastThen(this@SportActivity, "目标已达成", 1000L, null, 10)
                finishSport(true)
                isTargetReached = true
            }

        }
    }

    /**
     * true builds a new Timer that starts at 5400 and ticks every second. false cancels the task
     * and the timer and clears both references.
     */
    fun setDistanceTimer(startTask: Boolean) {

        if (startTask) {
            //90分钟倒计时，每秒执行一次
            val index = Ref.IntRef()
            index.element = 90 * 60
            distanceTimer = Timer()
            distanceTimerTask =
                DistanceUpdateTask(11, this, index)
            distanceTimer?.schedule(distanceTimerTask, 0, 1000)
        } else {
            //移除定时任务
            distanceTimerTask?.cancel()
            distanceTimerTask = null
            distanceTimer?.cancel()
            distanceTimer = null
        }

    }

    /**
     * Returns false when at least a minute has passed and the distance rounds above zero,
     * launching the finish coroutine instead. Otherwise it shows the confirm dialog and returns
     * true.
     */
    fun showStopDialog(): Boolean {
        // Each step counts as 0.6 m. 1000 steps gives 600 / 1000 = 0.6, written as "0.60". 8 steps
        // gives 0.0048, which rounds to "0.00" and leads to the dialog.
        val kmStr = String.format(Locale.US, "%.2f", (sportSteps * 0.6) / 1000)
        val kmFloat = kmStr.toFloat()
        return if (elapsedMillis >= 1 * 60 * 1000 && kmFloat != 0.0f) {
            lifecycleScope.launch(block = ReachTargetCoroutine(this, null))
            false
        } else {
            val action = SportFinishAction(this, 3)
            val dialog = StopSportDialog(this)
            val dialogContentView = (this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.dialog_sport_stop, null, false) as LinearLayoutCompat
            // Throws with the resource name if the inflated layout lacks the required child view,
            // instead of failing later on a null.
            val cancelTextView = ViewBindings.findChildViewById<ShapeTextView>(dialogContentView, R.id.cancle)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(dialogContentView.resources.getResourceName(R.id.cancle))
                )
            val confirmTextView = ViewBindings.findChildViewById<ShapeTextView>(dialogContentView, R.id.confirm)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(dialogContentView.resources.getResourceName(R.id.confirm))
                )

            ClickUtils.clickWithDelay(200, cancelTextView, DialogCancelAction(dialog, 16))
            ClickUtils.clickWithDelay(200, confirmTextView, DialogConfirmAction(action, dialog, 16))

            dialog.setContentView(dialogContentView)
            // Tapping outside the dialog or pressing back dismisses it without running either
            // button action.
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.show()
            true
        }
    }


    /**
     * Handles only what == 1. If the baseline is 0, the first total becomes it: a first message of
     * 5200 sets lastTotalStep to 5200. A later 5350 while running gives sportSteps = 150. Other
     * codes are ignored.
     */
    fun onStepMessage(msg: Message): Boolean {
        try {
            when (msg.what) {
                1 -> {
                    val history = msg.data.getInt("stepHistoryNumber")
                    if (lastTotalStep == 0) {//之前保存的值
                        lastTotalStep = history
                    }
                    //定时器正在运行中
                    if (isRunning) {
                        sportSteps = history - lastTotalStep
                        refreshSportData()
                    }

                    AppLogger.log("zl", "history = $history  now = $lastTotalStep")

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning false lets Handler.handleMessage run, which does nothing for this plain
        // Handler.
        return false
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Cancels every timer and task, unbinds the service if it was bound, and releases the wake
     * lock if it is held.
     */
    override fun onDestroy() {
        super.onDestroy()

        countDownTimer?.cancel()
        // 释放定时器资源
        if (::dayTimer.isInitialized) {
            dayTimer.cancel()
        }
        stepUpdateTask?.cancel()

        if (pauseTimerTask != null) {
            pauseTimerTask!!.cancel()
        }
        pauseTimerTask = null
        // Cancels the pause timer if one exists, then drops the reference.
        pauseTimer?.let { pauseTimer!!.cancel() }
        pauseTimer = null

        distanceTimerTask?.cancel()
        distanceTimerTask = null
        distanceTimer?.cancel()
        distanceTimer = null

        // Calling unbindService on a connection that was never bound throws, hence this guard.
        if (isServiceBound) {
            unbindService(stepServiceConnection)
        }

        if (::wakeLock.isInitialized && wakeLock.isHeld) {
            wakeLock.release()
        }

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySportBinding {
        return ActivitySportBinding.inflate(layoutInflater)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Exposed as a static so it can be called with an explicit activity. The wake lock is
         * acquired with no timeout and stays held until finishSport or onDestroy releases it.
         */
        @JvmStatic
        fun startCountDown(activity: SportActivity) {
            // 获取 WakeLock，防止 CPU 停止运行
            val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
            // 创建一个 WakeLock 对象，指定为部分唤醒锁
            activity.wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "com.dalbenix.nhealthywalk:countDownTimer"
            )
            // 获取 WakeLock
            activity.wakeLock.acquire()
            activity.countDownTimer = SportCountDownTimer(activity)
            activity.countDownTimer!!.start()
            // isRunning gates step updates in onStepMessage, so it is set only after the timer has
            // started.
            activity.isRunning = true

            activity.binding.apply {
                ClickUtils.show(ivSportPause)
                ClickUtils.hide(ivSportStart)
                ClickUtils.hide(ivSportStop)
            }

            // Cancels the distance timer started by the previous finishSport, so resuming stops
            // that 5400-second count.
            activity.setDistanceTimer(false)

        }
    }
}
