package com.dalbenix.nhealthywalk.entity

import androidx.annotation.Keep

/** One body measurement row: its label, the stored value ("" when not recorded) and its store key. */
@Keep
data class BodyDataEntity(val title: String, val content: String, val key: String)
