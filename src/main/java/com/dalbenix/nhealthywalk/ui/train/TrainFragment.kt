/*
 * Wires the page's buttons once in initView and keeps the finished count fresh in initData;
 * BreathViewModel is created through ViewModelProvider scoped to this fragment, and its
 * loadHomeData reads the count from the device's records.
 */
package com.dalbenix.nhealthywalk.ui.train

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import breath.BreathMode
import com.dalbenix.nhealthywalk.databinding.FragmentTrainBinding
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment
import com.dalbenix.nhealthywalk.ui.breath.BreathViewModel
import com.dalbenix.nhealthywalk.ui.breath.BreatheTrainRecordActivity
import kotlinx.coroutines.launch
import ads.AdBannerHelper
import l3.AdLoadCallback
import result.Success
import t.AdCompletionCallback

/**
 * Tab 训练: the breathing part of StepBreatheFragment on its own page. The four modes open
 * TrainSetActivity behind the ad gate, the record button opens the records, and the finished
 * count shows on each resume.
 */
class TrainFragment : BaseLazyFragment<FragmentTrainBinding>() {

    companion object {
        @JvmField
        val `$stable` = 0
    }

    private val breathViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[BreathViewModel::class.java] }

    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentTrainBinding =
        FragmentTrainBinding.inflate(layoutInflater)

    override fun initView() {
        val binding = binding!!
        binding.tvQk.setOnClickListener { startMode(BreathMode.CLEARMIND, "清空心目") }
        binding.tvFs.setOnClickListener { startMode(BreathMode.RELAX, "放松") }
        binding.tvPj.setOnClickListener { startMode(BreathMode.CALM, "平静") }
        binding.tvNl.setOnClickListener { startMode(BreathMode.ENERGY, "能量") }
        binding.tvBreatheRecord.setOnClickListener {
            startActivity(Intent(requireContext(), BreatheTrainRecordActivity::class.java))
        }
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view reaches RESUMED and is cancelled when it leaves,
            // so a training finished in TrainSetActivity shows when the user comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val result = breathViewModel.loadHomeData()
                if (result is Success) {
                    // The view can be gone by the time the load returns, so a null binding ends
                    // this round without touching the view.
                    val binding = binding ?: return@repeatOnLifecycle
                    binding.tvTotalNum.text = result.data.totalNum.toString()
                    // The bar is full once any training is done: a count of 3 shows "3" and 100, a
                    // count of 0 shows "0" and 0.
                    binding.progressTotal.progress = if (result.data.totalNum > 0) 100 else 0
                }
            }
        }
    }

    override fun lazyLoad() {
    }

    private fun startMode(mode: BreathMode, plan: String) {
        // The mode and plan name travel in both ad callbacks; nothing is started here directly.
        AdBannerHelper.showAd(2, requireActivity(), AdLoadCallback(this, mode, plan, 4), AdCompletionCallback(4, this, mode, plan))
    }
}
