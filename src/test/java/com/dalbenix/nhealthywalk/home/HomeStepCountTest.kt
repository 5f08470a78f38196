/*
 * Robolectric tests of step counting. StepService reads a faked step-counter sensor, and
 * MainActivity's home tab shows the day's steps with their distance, time and calories. A second
 * test checks that a counter restart after a reboot keeps the day's count and that a date change
 * sets it to zero. Sticky EventBus events are cleared after each test so the start-up event does
 * not carry over.
 */
package com.dalbenix.nhealthywalk.home

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dalbenix.nhealthywalk.databinding.FragmentMainBinding
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.main.MainActivity
import com.dalbenix.nhealthywalk.ui.main.MainFragment
import com.hncj.android.ad.repository.localcache.AdLocalCache
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class HomeStepCountTest {
    @After
    fun clearStickyEvents() = EventBus.getDefault().removeAllStickyEvents()

    @Test
    fun homeTabShowsStepsCountedByTheService() {
        val app = RuntimeEnvironment.getApplication()
        // The permission and the added step-counter sensor let the service register for steps.
        // Binding is faked by returning the service's own binder to bindService calls for
        // StepService's component.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(counter)
        val service = Robolectric.buildService(StepService::class.java).create().get()
        val binder = service.onBind(Intent(app, StepService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, StepService::class.java), binder)

        // From the start: the privacy consent was given, so MainActivity's start-up chain ends at once.
        AdLocalCache.setPrivacyAgree(true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = home.get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()

        // The first reading, 1000, is the baseline, and 1250 adds 250, the count the home tab must
        // show.
        for (reading in floatArrayOf(1000f, 1250f)) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(reading)).build()
            )
        }
        val binding = fragment.binding as FragmentMainBinding
        // The fragment's 500 ms request timer runs on its own thread: wait for the service's reply.
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, sleeping 50 ms and draining the main looper each round,
        // until the text reads 250.
        while (binding.tvTodayStepCount.text.toString() != "250" && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("250", binding.tvTodayStepCount.text.toString())
        assertEquals(250, fragment.stepCount)
        // For 250 steps the expected derived values are 0.15 km, 0时02分 and 8 kcal.
        assertEquals("0.15公里", binding.tvSportDistance.text.toString())
        assertEquals("0时02分", binding.tvSportTime.text.toString())
        assertEquals("8千卡", binding.tvSportHeat.text.toString())
        // Closing the page stops its timers, which would otherwise run on into later tests.
        home.pause().stop().destroy()
    }

    @Test
    fun rebootKeepsTodayAndDayChangeResets() {
        // Runs without MainActivity: the service alone updates the count that
        // AppHelper.getTodaySteps returns.
        val app = RuntimeEnvironment.getApplication()
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(counter)
        val service = Robolectric.buildService(StepService::class.java).create().get()
        service.onBind(Intent(app, StepService::class.java))
        // 1000 is the baseline, 1100 adds 100; after a reboot the counter restarts, 30 adds 30.
        for (reading in floatArrayOf(1000f, 1100f, 30f)) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(reading)).build()
            )
        }
        // 100 steps before the reboot plus 30 after it give 130.
        assertEquals(130, utils.AppHelper.getTodaySteps())
        // ACTION_DATE_CHANGED, once the main looper is drained, must set today's steps to 0.
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, utils.AppHelper.getTodaySteps())
    }
}
