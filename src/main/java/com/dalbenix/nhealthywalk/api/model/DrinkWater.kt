package com.dalbenix.nhealthywalk.api.model

/** Today's water clock: ml drunk, status (0 may clock in now, 1 wait, 2 done for today), minutes to wait. */
data class DrinkWater(val userNum: Int, val status: Int, val time: Int)
