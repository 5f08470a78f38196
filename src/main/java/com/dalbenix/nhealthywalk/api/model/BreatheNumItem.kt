package com.dalbenix.nhealthywalk.api.model

/** Seconds spent in each breathing phase. */
data class BreatheNumItem(
    val inhale: Int = 0,
    val exhale: Int = 0,
    val breath_holding: Int = 0,
    val hold_breath: Int = 0,
)
