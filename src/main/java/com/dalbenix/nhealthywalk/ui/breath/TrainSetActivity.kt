/*
 * Runs a breathing training second by second: a Timer posts a BreathTickEvent each second, onTick
 * takes it on the main thread and counts it into the current phase, and nextPhase moves through
 * the mode's phase lengths, round after round. startTraining resets the shared counters before the
 * first tick; stopTraining cancels and nulls the timer, which ends the run and frees the rounds
 * buttons.
 */
package com.dalbenix.nhealthywalk.ui.breath

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import breath.BreathMode
import breath.BreathTickEvent
import com.dalbenix.nhealthywalk.databinding.ActivityTrainSetBinding
import com.dalbenix.nhealthywalk.ui.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

/**
 * Sets a breathing training (its rounds) and runs it: each second of the timer moves through the
 * mode's phases; a finished training is saved to the records.
 */
class TrainSetActivity : BaseActivity<ActivityTrainSetBinding>() {

    companion object {
        private val PHASE_NAMES = arrayOf("吸气", "闭气", "呼气", "屏气")

        fun start(context: Context, mode: BreathMode, title: String) {
            context.startActivity(Intent(context, TrainSetActivity::class.java).putExtra("mode", mode.name).putExtra("title", title))
        }
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[BreathViewModel::class.java] }

    private lateinit var mode: BreathMode
    /**
     * Rounds to run, 3 at first; the minus and plus buttons keep it within 1..10 and change it
     * only while no training runs.
     */
    private var rounds = 3
    private var timer: Timer? = null
    private var phase = 0
    private var phaseLeft = 0
    private var roundsLeft = 0
    /**
     * Seconds spent in each phase, indexed as PHASE_NAMES; saveTraining reads 0 as inhale, 1 as
     * breath_holding, 2 as exhale and 3 as hold_breath.
     */
    private val seconds = IntArray(4)

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityTrainSetBinding =
        ActivityTrainSetBinding.inflate(layoutInflater)

    override fun setupViews() {
        mode = BreathMode.valueOf(intent.getStringExtra("mode") ?: BreathMode.CALM.name)
        binding.tvTitle.text = intent.getStringExtra("title") ?: mode.title
        binding.ivBack.setOnClickListener { finish() }
        binding.tvMinus.setOnClickListener { if (timer == null && rounds > 1) rounds--; showRounds() }
        binding.tvPlus.setOnClickListener { if (timer == null && rounds < 10) rounds++; showRounds() }
        binding.btnStart.setOnClickListener { if (timer == null) startTraining() else stopTraining("准备") }
        showRounds()
    }

    override fun initData() {
    }

    private fun showRounds() {
        binding.tvRounds.text = "${rounds}组"
    }

    private fun startTraining() {
        seconds.fill(0)
        roundsLeft = rounds
        // Starting at -1 lets nextPhase step onto phase 0, or past it when its length is 0.
        phase = -1
        nextPhase()
        binding.btnStart.text = "结束训练"
        timer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    EventBus.getDefault().post(BreathTickEvent())
                }
            }, 1000L, 1000L)
        }
    }

    /** Moves to the next phase of non-zero length; after the last phase of the last round the training is done. */
    private fun nextPhase() {
        val phases = mode.phases()
        // For phases 4, 0, 6, 0: from phase 0 the loop skips 1 and stops at 2; from 2 it skips 3,
        // wraps to 0 and counts one round done, and after the last round the training is saved and
        // stopped.
        do {
            phase++
            if (phase == phases.size) {
                phase = 0
                roundsLeft--
                if (roundsLeft == 0) {
                    viewModel.saveTraining(mode, seconds)
                    stopTraining("训练完成")
                    return
                }
            }
        } while (phases[phase] == 0)
        phaseLeft = phases[phase]
        binding.tvPhase.text = PHASE_NAMES[phase]
        binding.tvCount.text = phaseLeft.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTick(event: BreathTickEvent) {
        // Ticks already posted before stopTraining can still arrive; without this check they would
        // count into a stopped training.
        if (timer == null) return
        seconds[phase]++
        phaseLeft--
        if (phaseLeft > 0) binding.tvCount.text = phaseLeft.toString() else nextPhase()
    }

    private fun stopTraining(state: String) {
        timer?.cancel()
        timer = null
        binding.tvPhase.text = state
        binding.tvCount.text = ""
        binding.btnStart.text = "开始训练"
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
