package com.dalbenix.nhealthywalk.ui.main

import android.content.Context
import androidx.lifecycle.ViewModel
import org.joda.time.LocalDate

/** The days checked in on the health check-in page, kept on the device. */
class HealthCheckInViewModel : ViewModel() {
    private val prefs get() = utils.AppHelper.getAppContext().getSharedPreferences("health_check_in", Context.MODE_PRIVATE)

    /**
     * Kept as ISO date strings in a set, so the order comes only from sorting.
     */
    fun checkedDays(): List<LocalDate> = prefs.getStringSet("days", emptySet())!!.map { LocalDate.parse(it) }.sorted()

    fun checkIn(day: LocalDate) {
        // A copy is written, since the set getStringSet returns must not be modified; a day
        // checked twice stays once.
        prefs.edit().putStringSet("days", HashSet(prefs.getStringSet("days", emptySet())!!) + day.toString()).apply()
    }
}
