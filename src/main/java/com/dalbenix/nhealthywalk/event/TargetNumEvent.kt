package com.dalbenix.nhealthywalk.event

/** The target distance (km, as shown) picked for a target run, posted on the EventBus. */
data class TargetNumEvent(val num: String)
