package breathrecord

import com.dalbenix.nhealthywalk.entity.BreatheTrainAllEntity
import com.dalbenix.nhealthywalk.entity.TotalItem
import com.dalbenix.nhealthywalk.ui.breath.BreatheTrainRecordActivity
import com.hnjm.jhealthywalk.R

/** Loads the stored trainings into the record screen: the phase totals and one entry per mode. */
suspend fun BreatheTrainRecordActivity.loadRecords() {
    val records = binding.value.loadRecords()
    val all = records.map { (mode, item) -> BreatheTrainAllEntity(mode.title, R.drawable.ic_breathe_mode, buildRecordItems(item)) }
    // The totals follow the inner items' display order: inhale, exhale, breath holding, hold.
    val totals = all.first().innerList.indices.map { i ->
        val first = all.first().innerList[i]
        // Sums the i-th phase over all modes. first() throws on an empty list, and every mode
        // needs as many inner items as the first.
        TotalItem(first.icon, first.label, all.sumOf { it.innerList[i].timeKey })
    }
    mTotalAdapter.value.r(totals)
    mAllAdapter.value.r(all)
}
