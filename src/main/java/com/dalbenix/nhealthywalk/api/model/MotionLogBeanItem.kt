package com.dalbenix.nhealthywalk.api.model

import androidx.annotation.Keep

/**
 * One saved sport session: the sport's name, its type (1 free, 2 target, 3 the day's walk), steps, kcal, the time
 * taken in seconds, the target in km, when it was saved ("yyyy-MM-dd HH:mm:ss") and its day ("yyyy-MM-dd").
 */
@Keep
data class MotionLogBeanItem(
    val id: Long = 0,
    val motion_id: Int = 0,
    val name: String = "",
    val type: Int = 1,
    val steps: Double = 0.0,
    val calorie: Int = 0,
    val consume_time: Int = 0,
    val target_steps: String = "0",
    val created_time: String = "",
    val date: String = "",
)
