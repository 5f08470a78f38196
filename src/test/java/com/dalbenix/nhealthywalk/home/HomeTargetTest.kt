/*
 * Robolectric test of the home step target. The default shows 5000, an empty entry is refused with
 * a toast while the dialog stays open, and 8000 is accepted, shown, and still shown in a newly
 * opened home. Each home host is kept in pages and destroyed after the test.
 */
package com.dalbenix.nhealthywalk.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.dalbenix.nhealthywalk.databinding.FragmentMainBinding
import com.dalbenix.nhealthywalk.ui.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTargetTest {
    // The start-up event is sticky; one left by another test would ask for the step permission here.
    @Before
    fun clearStickyEvents() = EventBus.getDefault().removeAllStickyEvents()

    /**
     * Every home host opened by openHome, destroyed by closePages after each test.
     */
    private val pages = mutableListOf<ActivityController<FragmentActivity>>()

    // Closing the pages stops their timers, which would otherwise run on into later tests.
    @After
    fun closePages() = pages.forEach { it.pause().stop().destroy() }

    /**
     * Hosts MainFragment in a plain FragmentActivity, commits it at once and drains the main
     * looper before returning its binding.
     */
    private fun openHome(): FragmentMainBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { pages.add(it) }.get()
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.binding as FragmentMainBinding
    }

    /**
     * Finds the dialog's input by walking the view tree depth first; it returns the first
     * EditText, or null when there is none.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun targetChangeRefusesEmptyAndStaysAfterRestart() {
        val binding = openHome()
        assertEquals("目标：5000", binding.tvTodayStepCountTarget.text.toString())

        binding.tvReviseTarget.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A positive click with the field empty must leave the dialog showing, with a toast asking
        // for a target.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertEquals("请输入目标步数", ShadowToast.getTextOfLatestToast())

        findEditText(dialog.window!!.decorView)!!.setText("8000")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals("目标：8000", binding.tvTodayStepCountTarget.text.toString())

        // A second home page reads the stored target, so 8000 outlives the first page.
        assertEquals("目标：8000", openHome().tvTodayStepCountTarget.text.toString())
    }
}
