/*
 * On every resume of StepBreatheFragment, loads breathing home data through BreathViewModel and,
 * on Success, writes the total count into tvTotalNum and sets progressTotal; other results leave
 * the views unchanged.
 */
package callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.api.model.BreatheHomeData
import com.dalbenix.nhealthywalk.databinding.FragmentStepBreatheBinding
import com.dalbenix.nhealthywalk.ui.breath.BreathViewModel
import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment
import result.Success

/**
 * 在 [StepBreatheFragment] 处于 RESUMED 时加载呼吸首页数据,
 * 显示总次数, 有记录时进度设为 100, 否则为 0.
 */
internal suspend fun stepBreatheDataObserver(fragment: StepBreatheFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val breathViewModel: BreathViewModel = fragment.recordViewModel.value
        val result = breathViewModel.loadHomeData()
        when (result) {
            is Success -> {
                val data: BreatheHomeData = result.data
                // The !! throws NullPointerException when the binding is null.
                val binding: FragmentStepBreatheBinding = fragment.stepBreatheBinding!!
                val textView = binding.tvTotalNum
                val totalText = data.totalNum.toString()
                textView.setText(totalText)
                val totalNum = data.totalNum
                // Progress is all or nothing, not a ratio: a total of 3 gives 100, while 0 or a
                // negative total gives 0.
                val progress = if (totalNum > 0) 100 else 0
                val progressBar = binding.progressTotal
                progressBar.setProgress(progress)
            }
            else -> Unit
        }
    }
}
