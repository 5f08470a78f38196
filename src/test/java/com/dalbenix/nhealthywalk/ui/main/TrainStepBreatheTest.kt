/*
 * Checks that the step-and-breathe page shows steps counted by StepService and that its 平静 entry
 * starts the breathing training. The setup uses a shadow step counter, a created service whose
 * binder answers bindService, and the page hosted in PlaceholderActivity by name. After setup a
 * FlowCompleteEvent is posted on the default EventBus. Two counter readings are then sent and the
 * view is polled until the count shows.
 */
package com.dalbenix.nhealthywalk.ui.main

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import com.dalbenix.nhealthywalk.event.FlowCompleteEvent
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.PlaceholderActivity
import com.dalbenix.nhealthywalk.ui.breath.TrainSetActivity
import com.hnjm.jhealthywalk.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class TrainStepBreatheTest {
    @Test
    fun showsCountedStepsAndStartsABreathingMode() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(counter)
        val service = Robolectric.buildService(StepService::class.java).create().get()
        val binder = service.onBind(Intent(app, StepService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, StepService::class.java), binder)

        // The controller is kept, not only the activity, so the page can be torn down at the end.
        val page = Robolectric.buildActivity(PlaceholderActivity::class.java,
            Intent(app, PlaceholderActivity::class.java).putExtra("clazz", StepBreatheFragment::class.java.name)).setup()
        val host = page.get()
        // Posted after setup, so any subscriber the page registered while starting is already in
        // place to receive it; idle then runs whatever that queued.
        EventBus.getDefault().post(FlowCompleteEvent())
        shadowOf(Looper.getMainLooper()).idle()
        // Readings of 500 and then 620 differ by 120, the count awaited below.
        for (reading in floatArrayOf(500f, 620f)) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(reading)).build())
        }
        // Waits up to 10 s of wall time, sleeping 50 ms and idling the main looper each pass,
        // because the count reaches the view through work the looper has to run. A timeout falls
        // through to the assertion.
        val end = System.currentTimeMillis() + 10_000
        while (host.findViewById<TextView>(R.id.tv_today_step_count)!!.text.toString() != "120" && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("120", host.findViewById<TextView>(R.id.tv_today_step_count)!!.text.toString())

        // 平静 opens its training (the ad stand-in shows no ad, so the action goes on).
        host.findViewById<TextView>(R.id.tv_pj)!!.performClick()
        // nextStartedActivity returns the intent the click started, so the mode and title extras
        // checked next are the ones TrainSetActivity would receive.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(TrainSetActivity::class.java.name, started.component!!.className)
        assertEquals("CALM", started.getStringExtra("mode"))
        assertEquals("平静", started.getStringExtra("title"))
        // Closing the page stops its timers, which would otherwise run on into later tests.
        page.pause().stop().destroy()
    }
}
