package com.dalbenix.nhealthywalk.ui.breath

import android.content.Context
import androidx.lifecycle.ViewModel
import breath.BreathMode
import com.dalbenix.nhealthywalk.api.model.BreatheHomeData
import com.dalbenix.nhealthywalk.api.model.BreatheNumItem
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult
import result.Failure
import result.Success

/** The breathing trainings' records, kept on the device: the finished count and each mode's phase seconds. */
class BreathViewModel : ViewModel() {

    private val prefs get() = utils.AppHelper.getAppContext().getSharedPreferences("breathe_record", Context.MODE_PRIVATE)

    suspend fun loadHomeData(): ApiResult<BreatheHomeData> = withContext(Dispatchers.IO) {
        try {
            Success(BreatheHomeData(prefs.getInt("totalNum", 0)))
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /** Each mode's record, in the modes' order. */
    suspend fun loadRecords(): List<Pair<BreathMode, BreatheNumItem>> = withContext(Dispatchers.IO) {
        // A mode with no saved record yields an empty BreatheNumItem, so every mode is always
        // listed.
        BreathMode.values().map { it to record(it) }
    }

    private fun record(mode: BreathMode): BreatheNumItem =
        prefs.getString(mode.name, null)?.let { Gson().fromJson(it, BreatheNumItem::class.java) } ?: BreatheNumItem()

    /** Adds one finished training of mode with the seconds spent in each phase (record keys 0..3). */
    fun saveTraining(mode: BreathMode, seconds: IntArray) {
        val old = record(mode)
        // seconds is in the trainer's phase order, so seconds[1] adds to breath_holding and
        // seconds[2] to exhale, not by field order.
        val item = BreatheNumItem(
            inhale = old.inhale + seconds[0],
            exhale = old.exhale + seconds[2],
            breath_holding = old.breath_holding + seconds[1],
            hold_breath = old.hold_breath + seconds[3],
        )
        // The mode's record and the total count go in one edit, so one apply writes both together.
        prefs.edit().putString(mode.name, Gson().toJson(item))
            .putInt("totalNum", prefs.getInt("totalNum", 0) + 1).apply()
    }
}
