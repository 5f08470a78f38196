package com.dalbenix.nhealthywalk.ui

/** The host's events while it lives; nothing in the app sends one yet, so each is only received. */
suspend fun observeActivityState(activity: StubActivity) {
    // Returns only when the flow ends or the calling coroutine is cancelled.
    activity.viewModel.events.collect { }
}
