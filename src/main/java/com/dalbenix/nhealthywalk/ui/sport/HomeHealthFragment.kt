/*
 * Shows a health home screen with today's step count, stored body measurements, and buttons for
 * BMI, mood, weight and a calendar event. The step label has two sources. refreshStats reads
 * AppHelper when data is initialised and on every resume, while a bound StepService can push
 * updates through a Messenger into handleMessage. The service is bound only after
 * checkActivityPermission succeeds (or no runtime permission is needed) and the device has a step
 * sensor. serviceBound records that bind so onDestroy can undo it.
 */
package com.dalbenix.nhealthywalk.ui.sport

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import utils.AppHelper
import utils.CommonUtils
import utils.UiUtils
import androidx.core.content.ContextCompat
import com.dalbenix.nhealthywalk.databinding.FragmentHomeHealthBinding
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment
import com.dalbenix.nhealthywalk.ui.user.BmiActivity as BMIActivity
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity as WeightActivity
import ads.loadBannerAd
import config.AppConfigImpl
import extensions.gone
import extensions.hide
import extensions.safeClick
import fa.PermissionRequester as PermissionRequest
import prompt.PromptDialogs
import g7.ScreenUtils
import java.util.Timer
import java.util.TimerTask
import storage.getValue

/**
 * Implements Handler.Callback so that the Handler built for messenger delivers replies from the
 * service to handleMessage, on the looper of the thread that constructs the fragment.
 */
class HomeHealthFragment : BaseLazyFragment<FragmentHomeHealthBinding>(), Handler.Callback {
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * True only when bindService returned true; it stops startStepCounting from binding twice and
     * decides whether onDestroy unbinds.
     */
    private var serviceBound = false
    /**
     * Throws if the binding is null, so use it only while the view exists; in handleMessage such a
     * failure is caught and printed.
     */
    private val viewBinding get() = binding!!

    /**
     * The config object is created on the first access to configLazy.value, which happens in
     * initView.
     */
    private val configLazy = lazy {
        AppConfigImpl()
    }
    private val messenger = Messenger(Handler(this))
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            try {
                // Message what 3 with arg1 0 carries replyTo, so the service can answer to this
                // fragment's messenger. A new Messenger wraps the binder on each connection.
                val msg = Message.obtain(null, 3)
                msg.arg1 = 0
                msg.replyTo = messenger
                val stepServiceMessenger = Messenger(service)
                stepServiceMessenger.send(msg)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    /**
     * Only what 1 is handled, and its data bundle's "steps" int replaces the step label; other
     * codes change nothing. Returning false lets the Handler also run its own handleMessage.
     */
    override fun handleMessage(msg: Message): Boolean {
        try {
            val msgId = msg.what
            if (msgId == 1) {
                val step = msg.data.getInt("steps")
                viewBinding.tvStep.text = step.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentHomeHealthBinding {
        return FragmentHomeHealthBinding.inflate(inflater)
    }

    override fun initView() {
        viewBinding.rootView.setPadding(
            viewBinding.rootView.paddingLeft,
            ScreenUtils.getStatusBarHeight(requireContext()) + UiUtils.dpToPx(10),
            viewBinding.rootView.paddingRight,
            viewBinding.rootView.paddingBottom
        )

        // Tapping the permission row runs the permission check, which ends in startStepCounting
        // when it is allowed.
        safeClick(200L, viewBinding.llStepPermission) {
            checkActivityPermission(this)
        }
        // On channel "005" the permission row, its text and the step tip are removed or hidden,
        // so the permission entry point cannot be tapped.
        if (configLazy.value.getChannel() == "005") {
            viewBinding.llStepPermission.gone()
            viewBinding.tvStepPermission.gone()
            viewBinding.tvStepTip.hide()
        }

        safeClick(200L, viewBinding.btnBmi) {
            requireContext().start<BMIActivity>()
        }

        safeClick(200L, viewBinding.btnMood) {
            requireContext().start<MoodRecordActivity>()
        }
        safeClick(200L, viewBinding.btnCalendar) {
            // The calendar button starts no activity itself; it only posts a SportEvent carrying
            // this string.
            postEvent(SportEvent("HomeFragment/CalendarAction"))
        }
        safeClick(200L, viewBinding.btnWeight) {
            requireContext().start<WeightActivity>()
        }
    }

    override fun initData() {
        refreshStats()
    }

    override fun lazyLoad() {
        // The banner is loaded in lazyLoad rather than initView, into adContainer.
        requireActivity().loadBannerAd(viewBinding.adContainer)
    }

    /**
     * Called from initData and from every onResume, so values changed elsewhere show up when the
     * fragment resumes. Steps come from AppHelper. Weight and height pass "0.0" to getValue, and
     * the four girth fields pass "--".
     */
    private fun refreshStats() {
        val step = AppHelper.getTodaySteps()
        viewBinding.tvStep.text = step.toString()

        viewBinding.tvWeight.text = getValue("0.0", "NSTEP_WEIGHT")
        viewBinding.tvHeight.text = getValue("0.0", "NSTEP_HEIGHT")
        viewBinding.tvWaist.text = getValue("--", "NSTEP_WAIST")
        viewBinding.tvHip.text = getValue("--", "NSTEP_HIP")
        viewBinding.tvBigLeg.text = getValue("--", "NSTEP_BIG_LEG")
        viewBinding.tvSmallLeg.text = getValue("--", "NSTEP_SMALL_LEG")
    }

    /**
     * 检测运动传感器权限
     */
    @SuppressLint("InlinedApi")
    fun checkActivityPermission(fragment: HomeHealthFragment) {
        // ACTIVITY_RECOGNITION is a runtime permission only from Android Q (API 29); below that,
        // step counting starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!CommonUtils.hasPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            ) {
                // The explanation dialog stays up while the system request runs and is dismissed
                // in the callback whatever the outcome. Steps start only if every requested
                // permission was granted.
                val dialog = PromptDialogs.showTip(
                    fragment.requireActivity(),
                    "健身运动信息权限说明",
                    "获取权限是用于获取步数信息"
                )
                PermissionRequest(fragment)
                    .permissions(Manifest.permission.ACTIVITY_RECOGNITION)
                    .request { all: Boolean ->
                        dialog.dismiss()
                        if (all) {
                            fragment.startStepCounting(AppHelper.getTodaySteps())
                        }
                    }
            } else {
                fragment.startStepCounting(AppHelper.getTodaySteps())
            }
        } else {

            fragment.startStepCounting(AppHelper.getTodaySteps())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null

        // Unbinds only if the earlier bind succeeded, since unbinding a connection that was never
        // bound throws.
        if (serviceBound)
            requireContext().unbindService(serviceConnection)
    }

    override fun onResume() {
        super.onResume()
        refreshStats()
    }

    /**
     * Each caller passes today's steps from AppHelper. StepService is bound and started at most
     * once while serviceBound stays true, and only if the device has a step counter or a step
     * detector sensor; with neither, only the label is set. The label is written with initialSteps
     * on every call, so it shows a value until the service sends one.
     */
    fun startStepCounting(initialSteps: Int) {
        if (!serviceBound) {
            val stepSensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val stepCount = stepSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val stepDetector = stepSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            if (stepCount != null || stepDetector != null) {
                val intent = Intent(requireContext(), StepService::class.java)
                // BIND_AUTO_CREATE creates the service if needed; the explicit start below keeps
                // it running independently of this binding.
                serviceBound = requireContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                // From Android O a background start can be refused, so this branch goes through
                // ContextCompat.startForegroundService instead of a plain startService call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(requireContext(), intent)
                } else {
                    requireContext().startService(intent)
                }
            }
        }
        viewBinding.tvStep.text = initialSteps.toString()
    }

    companion object {
        const val initialSteps = 0
    }
}
