package com.dalbenix.nhealthywalk.home

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.dalbenix.nhealthywalk.databinding.FragmentMainBinding
import com.dalbenix.nhealthywalk.event.FlowCompleteEvent
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.main.MainFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class HomeStepCountTest {
    @Test
    fun homeTabShowsStepsCountedByTheService() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(counter)
        val service = Robolectric.buildService(StepService::class.java).create().get()
        val binder = service.onBind(Intent(app, StepService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, StepService::class.java), binder)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        EventBus.getDefault().postSticky(FlowCompleteEvent())
        shadowOf(Looper.getMainLooper()).idle()

        for (reading in floatArrayOf(1000f, 1250f)) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(reading)).build()
            )
        }
        Thread.sleep(1200)
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding as FragmentMainBinding
        assertEquals("250", binding.tvTodayStepCount.text.toString())
        assertEquals(250, fragment.stepCount)
        assertEquals("0.17公里", binding.tvSportDistance.text.toString())
        assertEquals("0时02分", binding.tvSportTime.text.toString())
        assertEquals("10.0千卡", binding.tvSportHeat.text.toString())
    }

    @Test
    fun rebootKeepsTodayAndDayChangeResets() {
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
        assertEquals(130, com.bumptech.glide.d.H())
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, com.bumptech.glide.d.H())
    }
}
