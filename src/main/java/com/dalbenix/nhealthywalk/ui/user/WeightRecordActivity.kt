/*
 * Hosts the height and weight page. setupViews connects the back, height and weight views and the
 * refresh layout's pull-to-refresh and load-more. initData loads the summary and the first page.
 * refreshList runs WeightRecordListLoader for page 1 on refresh, or page + 1 otherwise, then ends
 * the load-more animation, and on refresh also reloads the chart. The loaders receive the activity
 * itself, and records, page, pageSize and adapter() are public state they can reach. The
 * companion's save opens WeightInputDialog with arguments passed through WeightSaveResultHandler,
 * and sends its result back through another handler instance.
 */
package com.dalbenix.nhealthywalk.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import g9.AppResources
import app.user.actions.WeightChartLoadCoroutine
import app.user.actions.WeightRecordClickHandler
import app.user.actions.WeightRecordListLoader
import app.user.actions.WeightSaveResultHandler
import app.user.actions.WeightSummaryLoader
import clicks.ClickUtils
import com.dalbenix.nhealthywalk.api.model.WeightChartBean
import com.dalbenix.nhealthywalk.databinding.ActivityWeightRecordBinding
import com.dalbenix.nhealthywalk.ui.BaseActivity
import kotlinx.coroutines.launch

/** The user's height and weight, the weight chart and the list of weight records; both values can be entered. */
class WeightRecordActivity : BaseActivity<ActivityWeightRecordBinding>() {
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[WeightViewModel::class.java] }
    /**
     * Returns the same Lazy, not the model, so callers still need .value.
     */
    val weightModel get() = viewModelLazy
    val records = ArrayList<WeightChartBean>()
    /**
     * refreshList reads this to ask for the next page on load-more; for example, when it holds 1
     * the request is for page 2.
     */
    var page = 1
    val pageSize = 20
    private val listAdapter = WeightRecordAdapter()

    fun adapter() = listAdapter

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityWeightRecordBinding.inflate(layoutInflater)

    override fun setupViews() {
        ClickUtils.click(200L, binding.ivBack, WeightRecordClickHandler(this, 0))
        ClickUtils.click(200L, binding.tvHeight, WeightRecordClickHandler(this, 1))
        ClickUtils.click(200L, binding.tvWeight, WeightRecordClickHandler(this, 2))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = listAdapter
        binding.refreshLayout.setOnRefreshListener { refreshList(true) }
        binding.refreshLayout.setOnLoadMoreListener { refreshList(false) }
    }

    override fun initData() {
        // The summary loads in its own coroutine, so it runs alongside the list request rather
        // than before it.
        lifecycleScope.launch { WeightSummaryLoader(this@WeightRecordActivity).load() }
        refreshList(true)
    }

    /** Reloads the first page and the chart, or loads the next page. */
    fun refreshList(refresh: Boolean) {
        lifecycleScope.launch {
            WeightRecordListLoader(this@WeightRecordActivity, if (refresh) 1 else page + 1, refresh).load()
            // This runs after load returns, on a refresh as well as on load-more.
            binding.refreshLayout.finishLoadMore()
            // The chart reloads only on refresh, and only after the list load in this same
            // coroutine has finished, so loading extra pages does not refetch it.
            if (refresh) WeightChartLoadCoroutine(this@WeightRecordActivity)()
        }
    }

    /** Leaves the input: the keyboard closes. */
    fun exit() = AppResources.hideKeyboard(this)

    companion object {
        /** Asks for the weight (isWeight) or the height, starting from text; the saved value comes back to the page. */
        @JvmStatic
        fun save(activity: WeightRecordActivity, isWeight: Boolean, text: String) {
            val dialog = WeightInputDialog()
            // The dialog reads its "isWeight" and "data" arguments from this Bundle, which is
            // handed to the handler built from text and isWeight before the dialog is shown.
            dialog.arguments = Bundle().also { WeightSaveResultHandler(1, text, isWeight)(it) }
            dialog.onSaved = WeightSaveResultHandler(0, activity, isWeight)
            // "weight" is the fragment's tag in the activity's fragment manager.
            dialog.show(activity.supportFragmentManager, "weight")
        }
    }
}
