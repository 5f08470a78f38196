package com.dalbenix.nhealthywalk.ui.main

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The step home's view state: counting state, the sport clock text and live step counts. */
class StepViewModel : ViewModel() {
    /**
     * No replay or buffer: a value emitted while nothing collects is lost, so start collecting
     * before any emit.
     */
    val stepState = MutableSharedFlow<StepState>()
    val stepClockUpData = MutableSharedFlow<String>()
    val stepDataUpdates = MutableSharedFlow<Int>()
}

/** Whether step counting runs, stopped, or waits for the permission. */
sealed class StepState {
    class Started(val initialSteps: Int) : StepState()
    object Stopped : StepState()
    object PermissionRequired : StepState()
}
