package com.dalbenix.nhealthywalk.api.model

import androidx.annotation.Keep

/** A sport type as a tag of the logs: its motion id (0 for all) and name. */
@Keep
data class MotionTagBeanItem(val id: Int = 0, val name: String = "")
