/*
 * Fetches and posts the water and sport clock-ins through ClockServer, each call run on the IO
 * dispatcher with any thrown Exception returned as a Failure rather than thrown.
 */
package com.dalbenix.nhealthywalk.ui.clock

import androidx.lifecycle.ViewModel
import com.dalbenix.nhealthywalk.api.model.DrinkWater
import com.dalbenix.nhealthywalk.api.model.SportClockBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult
import result.Failure
import result.Success
import server.ClockServer

/** The water and sport clock-ins, from the server. */
class ClockViewModel : ViewModel() {
    private suspend fun <T> call(block: () -> T): ApiResult<T> = withContext(Dispatchers.IO) {
        try {
            Success(block())
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * Maps the first three values of the server's answer, in order, onto DrinkWater; a shorter
     * array throws inside call and so comes back as a Failure.
     */
    private fun water(answer: IntArray) = DrinkWater(answer[0], answer[1], answer[2])

    suspend fun loadDrinkWater(): ApiResult<DrinkWater> = call { water(ClockServer.drinkWater(utils.AppHelper.getAppContext())) }

    suspend fun clockInDrinkWater(): ApiResult<DrinkWater> =
        call { water(ClockServer.drinkWaterClockIn(utils.AppHelper.getAppContext())) }

    suspend fun loadClockBean(): ApiResult<SportClockBean> =
        call { SportClockBean(ClockServer.sportClock(utils.AppHelper.getAppContext())) }

    suspend fun clockInSport(): ApiResult<SportClockBean> =
        call { SportClockBean(ClockServer.sportClockIn(utils.AppHelper.getAppContext())) }
}
