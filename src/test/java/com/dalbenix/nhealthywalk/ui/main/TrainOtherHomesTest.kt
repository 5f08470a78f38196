/*
 * Exercises three home pages against one StepService fed by a shadow step-counter sensor. The test
 * grants the activity-recognition permission, registers the sensor and creates the service. It
 * registers the service's binder so that bindService on the service's component returns it, then
 * sends counter readings. Each page is hosted in PlaceholderActivity through the "clazz" extra and
 * recorded in pages, which the @After method tears down. Pages that update off the main thread are
 * read through waitFor, which keeps idling the main looper until their text arrives.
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
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.PlaceholderActivity
import com.hnjm.jhealthywalk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class TrainOtherHomesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Holds the controller of every page built by page(), so closePages can pause, stop and
     * destroy each one after the test.
     */
    private val pages = mutableListOf<ActivityController<PlaceholderActivity>>()

    private fun page(clazz: Class<*>) = Robolectric.buildActivity(PlaceholderActivity::class.java,
        Intent(app, PlaceholderActivity::class.java).putExtra("clazz", clazz.name)).setup().also { pages.add(it) }.get()

    // Closing the pages stops their timers, which would otherwise run on into later tests.
    @After
    fun closePages() = pages.forEach { it.pause().stop().destroy() }

    /**
     * Polls done every 50 ms for at most 10 s of wall time. Each pass runs queued main-looper
     * work, so results posted from other threads reach the views. It returns quietly on timeout
     * and leaves the failure to the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun text(host: PlaceholderActivity, id: Int) = host.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun eachHomeShowsTheStepsTheServiceCounted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(counter)
        val service = Robolectric.buildService(StepService::class.java).create().get()
        val binder = service.onBind(Intent(app, StepService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, StepService::class.java), binder)
        // Readings of 2000 and then 2300 give a rise of 300 steps, the count the first two pages
        // are expected to show.
        for (reading in floatArrayOf(2000f, 2300f)) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(reading)).build())
        }
        shadowOf(Looper.getMainLooper()).idle()

        val xnxzm = page(XnxzmHomeFragment::class.java)
        assertEquals("300", text(xnxzm, R.id.tv_step_target))
        // With a 6000-step target, 6000 − 300 leaves 5700, and 300 / 6000 is the 5% checked next.
        assertEquals("距离目标达成还剩5700步", text(xnxzm, R.id.tv_today_step_count))
        assertEquals("5%", text(xnxzm, R.id.tv_sport_percent))

        val csyzm = page(CsyzmHomeFragment::class.java)
        // Its reload reads today's record off the main thread.
        waitFor { text(csyzm, R.id.tv_today_step_count) == "300步" }
        assertEquals("300步", text(csyzm, R.id.tv_today_step_count))
        assertEquals("10千卡", text(csyzm, R.id.tv_cal))

        val healthyWalk = page(HealthyWalkHomeFragment::class.java)
        // Its get-steps row binds the service (host type 2), whose replies keep the count current.
        healthyWalk.findViewById<android.view.View>(R.id.sll_get_per)!!.performClick()
        // A third reading of 2350 is 350 above the first reading of 2000, the figure the bound
        // page must reach.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(2350f)).build())
        waitFor { text(healthyWalk, R.id.tv_today_step_count) == "350" }
        assertEquals("350", text(healthyWalk, R.id.tv_today_step_count))
        assertEquals("目标：6000步", text(healthyWalk, R.id.tv_step_target))
    }
}
