package handlers

import com.dalbenix.nhealthywalk.ui.water.WaterFragment

/** Shows the stored reminders, then each water state of the view model on the page. */
suspend fun collectWaterState(owner: WaterFragment) {
    // Called before collect because collecting a StateFlow never completes, so nothing after it
    // would run.
    WaterClickHandler.showReminders(owner)
    (owner.viewModel as WaterViewModel).state.collect {
        WaterFragment.updateWaterState(owner, it.amount, it.stage, it.seconds)
    }
}
