/*
 * Loads the weight summary and shows weight and height in the activity, using "--" for a null or
 * empty value. A failure shows the error message as a toast.
 */
package app.user.actions

import app.net.ApiResult
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity

class WeightSummaryLoader(private val activity: WeightRecordActivity) {
    suspend fun load() {
        when (val r = activity.weightModel.value.loadSummary()) {
            is ApiResult.Success -> {
                activity.binding.tvWeight.text = r.data.weight.orEmpty().ifEmpty { "--" }
                activity.binding.tvHeight.text = r.data.height.orEmpty().ifEmpty { "--" }
            }
            is ApiResult.Failure -> utils.UiUtils.toastThen(activity, r.error.message, 0L, null, 14)
        }
    }
}
