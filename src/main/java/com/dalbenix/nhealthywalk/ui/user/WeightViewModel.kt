/*
 * Wraps the weight endpoints of LocalServer. Each method runs its call through RequestExecutor and
 * returns ApiResult.Success with the transformed answer, or ApiResult.Failure with the exception.
 * The chart, list and summary answers are parsed with Gson, and the two saves return Unit.
 */
package com.dalbenix.nhealthywalk.ui.user

import androidx.lifecycle.ViewModel
import app.net.ApiResult
import com.dalbenix.nhealthywalk.api.model.WeightChartBean
import com.dalbenix.nhealthywalk.api.model.WeightListBean
import com.dalbenix.nhealthywalk.api.model.WeightSummaryBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hncj.android.repository.LocalServer
import data.RequestExecutor
import f4.UserSession
import i4.UserStore

/** The weight record's server calls for the logged-in user. */
class WeightViewModel : ViewModel() {
    private val executor = RequestExecutor()
    private val gson = Gson()

    /**
     * This is null when no user is stored. It runs inside each call lambda, so a failing cast or
     * lookup becomes ApiResult.Failure instead of a crash.
     */
    private fun token() = (UserStore.instance.get() as UserSession).user?.token

    suspend fun loadWeightChart(): ApiResult<List<WeightChartBean>> = executor.execute({ LocalServer.get().weightChart(token()) }) {
        // The anonymous TypeToken keeps the generic List element type, which a plain class literal
        // would lose.
        gson.fromJson<List<WeightChartBean>>(it, object : TypeToken<List<WeightChartBean>>() {}.type)
    }

    suspend fun loadRecords(page: Int, pageSize: Int): ApiResult<WeightListBean> =
        executor.execute({ LocalServer.get().weightRecords(token(), page, pageSize) }) { gson.fromJson(it, WeightListBean::class.java) }

    suspend fun loadSummary(): ApiResult<WeightSummaryBean> =
        executor.execute({ LocalServer.get().weightSummary(token()) }) { gson.fromJson(it, WeightSummaryBean::class.java) }

    suspend fun saveWeight(weight: String): ApiResult<Unit> = executor.execute({ LocalServer.get().addWeight(token(), weight) }) { }

    suspend fun saveHeight(height: String): ApiResult<Unit> = executor.execute({ LocalServer.get().setHeight(token(), height) }) { }
}
