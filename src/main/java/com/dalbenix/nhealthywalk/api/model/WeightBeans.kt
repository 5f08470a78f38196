package com.dalbenix.nhealthywalk.api.model

/** One weight record as the server sends it. */
data class WeightChartBean(val weight: String?, val recordedTime: String?)

/** A page of weight records. */
data class WeightListBean(val list: List<WeightChartBean>?, val total: Int)

/** The latest weight and the height. */
data class WeightSummaryBean(val weight: String?, val height: String?)
