/*
 * Counts steps from the device's step sensor and adds them to today's stored total, while running
 * as a sticky foreground service with a throttled notification. onBind chooses the step counter,
 * or the step detector when no counter exists, registers for its events and returns the binder of
 * a Messenger built on MessengerHandler. Each sensor event reads the persisted "LastTotalStep"
 * baseline from SpUtils, adds the new steps through AppHelper and writes the baseline back.
 * onCreate adds stepCallback to StepListeners and registers a receiver for date and minute-tick
 * broadcasts, and onDestroy undoes both. onStartCommand posts the notification and promotes the
 * service to the foreground under ID 110.
 */
package com.dalbenix.nhealthywalk.step

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import android.os.Messenger

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import stepservice.MessengerHandler
import stepservice.StepCallback
import steps.StepListeners
import stepservice.NotificationUtils

import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.ui.main.MainActivity

import logging.AppLogger
import app.util.SpUtils
import config.StepState

class StepService : Service(), SensorEventListener {

    /**
     * Null until the first onBind, so the unregister calls use safe calls and do nothing for a
     * service that was never bound.
     */
    private var sensorManager: SensorManager? = null

    private var notificationUtils: NotificationUtils? = null
    private lateinit var notification: Notification
    /**
     * Starting at 0 means the first call always passes the 30 s check, since the current time
     * minus 0 is far above 30,000.
     */
    private var lastNotifyTime = 0L

    // 0-Sensor.TYPE_STEP_COUNTER  1-Sensor.TYPE_STEP_DETECTOR
    private var sensorType = -1

    /**
     * Its binder is what onBind returns to clients.
     */
    private val messenger = Messenger(MessengerHandler())
    /**
     * Added to the shared StepListeners in onCreate and removed in onDestroy, so it is listed only
     * while the service lives.
     */
    private val stepCallback = StepCallback()
    private val timeChangeReceiver = TimeChangeBroadcastReceiver()

    companion object {
        /** what of a client's request for today's steps. */
        const val MSG_FROM_CLIENT = 3
    }

    /**
     * Posts the notification only when 30,000 ms have passed since the last one was posted.
     */
    private fun showNotification() {
        // 距上次调用满 30 秒才更新通知
        if (System.currentTimeMillis() - lastNotifyTime >= 30_000) {
            // Created on the first post and reused afterwards; the non-null assertion below relies
            // on this.
            if (notificationUtils == null) {
                notificationUtils = NotificationUtils(this)
            }

            val nfIntent = Intent(this, MainActivity::class.java)
            // Tapping the notification opens MainActivity.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                nfIntent,
                PendingIntent.FLAG_MUTABLE
            )

            val title = "每日运动，健康多多"

            val text = resources.getString(R.string.app_name)

            val utils = notificationUtils!!
            // Android 8.0 and later require a channel, and the builder's channel ID must match the
            // one created here.
            val builder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Low importance with badge, sound and vibration off, so the frequent updates
                    // stay silent.
                    val channel = NotificationChannel(
                        "com.dalbenix.nhealthywalk",
                        StepConstant.NOTIFICAION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_LOW
                    ).apply {
                        setShowBadge(false)
                        setSound(null, null)
                        enableVibration(false)
                        vibrationPattern = longArrayOf(0)
                    }

                    utils.notificationManager.createNotificationChannel(channel)
                    NotificationCompat.Builder(
                        utils.baseContext,
                        "com.dalbenix.nhealthywalk"
                    )
                } else {
                    NotificationCompat.Builder(utils.baseContext)
                }

            // Stored in the field because onStartCommand passes this same object to
            // startForeground.
            notification = builder
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.icon_app_logo)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setSound(null)
                .setVibrate(longArrayOf())
                .build()

            // ID 110 is the ID given to startForeground, so each post replaces the foreground
            // notification.
            utils.notificationManager.notify(110, notification)
            // Taken after posting, so the next post needs 30 s from this point.
            lastNotifyTime = System.currentTimeMillis()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        // Drops any earlier registration before a sensor is chosen again, so repeated binds don't
        // add listeners.
        sensorManager?.unregisterListener(this)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val countSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val detectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)

        // With neither sensor present, no listener is registered and sensorType keeps its previous
        // value.
        when {
            countSensor != null -> {
                sensorType = 0
                sensorManager?.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
            detectorSensor != null -> {
                sensorType = 1
                sensorManager?.registerListener(this, detectorSensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
        return messenger.binder
    }

    override fun onCreate() {
        super.onCreate()
        StepListeners.listeners.add(stepCallback)
        // The day's change resets today's count (TimeChangeBroadcastReceiver).
        registerReceiver(timeChangeReceiver, IntentFilter(Intent.ACTION_DATE_CHANGED).apply { addAction(Intent.ACTION_TIME_TICK) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // 结束前台服务并移除通知
        stopForeground(true)
        sensorManager?.unregisterListener(this)
        StepListeners.listeners.remove(stepCallback)
        // Pairs with the registration in onCreate.
        unregisterReceiver(timeChangeReceiver)
    }

    @Override
    override fun onSensorChanged(event: SensorEvent) {
        // The baseline is the last reading saved, or 0 when none has been stored.
        var stepTemp = (SpUtils.getValue(0, "LastTotalStep") as Number).toInt()
        if (sensorType == 0) {
            val counter = event.values[0].toInt()
            AppLogger.log("zl", "onSensorChanged 0 = $counter")
            // With no baseline yet, the first reading becomes it and adds nothing; e.g. a first
            // reading of 5000 adds 0.
            if (stepTemp == 0) {
                stepTemp = counter
            }
            // A reading below the baseline means the counter restarted (a reboot), so the whole
            // reading is added. Otherwise the difference is added, e.g. baseline 1200 and reading
            // 1250 adds 50.
            if (counter < stepTemp) {
                utils.AppHelper.saveTodaySteps(utils.AppHelper.getTodaySteps() + counter)
            } else {
                utils.AppHelper.saveTodaySteps(utils.AppHelper.getTodaySteps() + (counter - stepTemp))
            }
            // This reading becomes the baseline for the next event.
            stepTemp = counter
        } else if (sensorType == 1 && event.values[0] == 1.0f) {
            // Each detector event whose value is 1.0 adds one step; the baseline advances by one
            // to match.
            val counter = utils.AppHelper.getTodaySteps()
            AppLogger.log("zl", "onSensorChanged 1 = $counter")
            utils.AppHelper.saveTodaySteps(counter + 1)
            stepTemp += 1
        }
        // Saved on every event, so the next event, even after a restart, compares against it.
        SpUtils.putValue(stepTemp, "LastTotalStep")

        // The notification is refreshed only while StepState.isCounting() is false, and still only
        // once per 30 s.
        if (!StepState.isCounting()) {
            showNotification()
        }
    }

    @Override
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    /**
     * showNotification runs first because it assigns the notification that startForeground posts.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 and later take a foreground service type, here data sync, with the same
            // ID 110.
            ServiceCompat.startForeground(this, 110, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(110, notification)
        }
        // START_STICKY asks the system to recreate the service after it kills it.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

}
