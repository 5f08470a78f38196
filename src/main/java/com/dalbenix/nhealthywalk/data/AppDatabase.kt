package com.dalbenix.nhealthywalk.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's step records. The step sensor's ("system") record of today is the count that the step
 * service keeps (AppHelper.getTodaySteps/saveTodaySteps), so the pages that read it show what the service counted.
 */
object AppDatabase {
    fun deviceMotionRecordDao() = DeviceMotionRecordDao
}

/** One day's step count of one source. */
class DeviceMotionRecord(val day: String, val type: String, val step: Int)

/**
 * Builds the record from the service's count on every call; nothing is stored here.
 */
object DeviceMotionRecordDao {
    /** Today's record of the step sensor, or null when nothing was counted today. */
    fun getTodayMotionRecordSystem(): DeviceMotionRecord? {
        // A count of zero gives null, so callers see "no record today" rather than a zero-step
        // day.
        val steps = utils.AppHelper.getTodaySteps()
        // Locale.US keeps the day in ASCII digits whatever the device locale is; the day is taken
        // at call time.
        return if (steps > 0) DeviceMotionRecord(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), "system", steps) else null
    }
}
