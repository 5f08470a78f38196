package com.dalbenix.nhealthywalk.entity

import androidx.annotation.Keep

/** One drink on the happy-water page: when (ms) and how much (ml). */
@Keep
data class DrinkWaterEntity(var time: Long = 0, var count: Int = 0)
