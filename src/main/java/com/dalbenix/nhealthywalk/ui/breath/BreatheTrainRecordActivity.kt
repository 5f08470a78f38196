/*
 * Shows breathing-training records as a four-column grid of total durations above a list of
 * trainings, each with an expandable grid of its phases. setupViews sets the immersive title bar,
 * the throttled back and detail clicks and both adapters, and initData then starts loadRecords in
 * lifecycleScope. The adapters call back into buildSpannedTime to format durations, and
 * buildRecordItems turns one BreatheNumItem into the four phase entries.
 */
package com.dalbenix.nhealthywalk.ui.breath

import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import breathrecord.ClickAction
import breathrecord.RecordDecorations
import breathrecord.loadRecords

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.gyf.immersionbar.ImmersionBar
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.api.model.BreatheNumItem
import com.dalbenix.nhealthywalk.databinding.ActivityBreatheTrainRecordBinding
import com.dalbenix.nhealthywalk.entity.BreatheTrainAllEntity
import com.dalbenix.nhealthywalk.ui.BaseActivity

import delegates.RecordLazyInit

import kotlinx.coroutines.launch

import recycler.decorate
import recycler.reset

import span.SpanBuilder
import span.SpannedText

import timeformat.DateFormats

class BreatheTrainRecordActivity :
    BaseActivity<ActivityBreatheTrainRecordBinding>() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the value must first be read on a single thread.
     */
    val binding = lazy(LazyThreadSafetyMode.NONE, RecordLazyInit(this, 2))

    /**
     * Created on first access in setupViews; each adapter keeps this activity to call
     * buildSpannedTime.
     */
    val mAllAdapter = lazy {
        AllRecordAdapter(this)
    }

    val mTotalAdapter = lazy {
        TotalRecordAdapter(this)
    }

    // 构建时间
    fun buildSpannedTime(
        timeSeconds: Int,
        numSize: Int,
        numColor: Int
    ): SpannedText {
        // Each segment adds its number and then its text; color, bold and size are set between the
        // two appends.
        val spanBuilder = SpanBuilder()
        for (segment in DateFormats.segments(timeSeconds)) {
            spanBuilder.append(segment.value.toString())
            spanBuilder.foregroundColor = numColor
            spanBuilder.isBold = true
            spanBuilder.setFontSize(numSize)
            spanBuilder.append(segment.text)
        }
        return spanBuilder.create()
    }

    fun buildRecordItems(
        item: BreatheNumItem
    ): List<BreatheTrainAllEntity.Inner> {
        // Always four phase entries in this fixed list order, which is the order shown, whatever
        // the first constructor argument holds.
        return listOf(
            BreatheTrainAllEntity.Inner(
                0, R.drawable.ic_breathe_train_record_inhale,
                item.inhale, "吸气"
            ),
            BreatheTrainAllEntity.Inner(
                2, R.drawable.ic_breathe_train_record_exhale,
                item.exhale, "呼气"
            ),
            BreatheTrainAllEntity.Inner(
                1, R.drawable.ic_breathe_train_record_hold_b,
                item.breath_holding, "闭气"
            ),
            BreatheTrainAllEntity.Inner(
                3, R.drawable.ic_breathe_train_record_hold_p,
                item.hold_breath, "屏气"
            )
        )
    }

    override fun initData() {
        // loadRecords runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            loadRecords()
        }
    }

    override fun setupViews() {
        val bar = ImmersionBar.with(this)
        // The top bar is padded to sit below the status bar.
        bar.titleBar(viewBinding().rlTop)
        bar.init()
        // 顶部导航
        utils.CommonUtils.setThrottledClickListener(viewBinding().ivBack, ClickAction(this, 0))
        // Each click action gets its own index, 0 for back and 1 for detail.
        utils.CommonUtils.setThrottledClickListener(viewBinding().btnDetail, ClickAction(this, 1))
        // 总时长列表
        viewBinding().rvTotalList.run {
            reset()
            layoutManager = GridLayoutManager(this@BreatheTrainRecordActivity, 4)
            decorate(RecordDecorations.TOTAL)
            setAdapter(mTotalAdapter.value)
        }
        // 分类列表
        viewBinding().rvAllList.run {
            reset()
            layoutManager = LinearLayoutManager(this@BreatheTrainRecordActivity)
            decorate(RecordDecorations.ALL)
            adapter = mAllAdapter.value
        }
        // The arrow opens or closes its training's phase list.
        mAllAdapter.value.i = OnItemChildClickListener { _, _, position ->
            mAllAdapter.value.data[position].expanded = !mAllAdapter.value.data[position].expanded
            // Only that row is rebound, and convert reads the flipped expanded flag to show or
            // hide the phase grid.
            mAllAdapter.value.notifyItemChanged(position)
        }
    }

    private fun viewBinding() = getBinding()

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityBreatheTrainRecordBinding.inflate(inflater)
}
