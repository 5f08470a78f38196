package com.dalbenix.nhealthywalk.entity

import androidx.annotation.Keep

/** One saved body record: when it was taken and its measurements as entered (cm, kg). */
@Keep
data class BodyContentEntity(
    val timestamp: Long,
    val height: String,
    val weight: String,
    val waist: String,
    val hip: String,
    val bigLeg: String,
    val smallLeg: String,
)
