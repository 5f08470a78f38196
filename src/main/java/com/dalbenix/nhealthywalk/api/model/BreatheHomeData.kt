package com.dalbenix.nhealthywalk.api.model

/** The breathing home summary: how many trainings were finished. */
data class BreatheHomeData(val totalNum: Int)
