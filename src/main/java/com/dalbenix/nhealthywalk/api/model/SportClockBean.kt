package com.dalbenix.nhealthywalk.api.model

/** Today's sport clock-in: status 1 when clocked in, else 0. */
data class SportClockBean(val status: Int)
