package com.dalbenix.nhealthywalk.entity

/** One training kind in the record list, with its phase times; expanded shows the inner list. */
class BreatheTrainAllEntity(
    val title: String,
    val icon: Int,
    val innerList: List<Inner>,
    var expanded: Boolean = false,
) {
    /** One phase: key, icon, seconds (timeKey) and label. */
    class Inner(val key: Int, val icon: Int, val timeKey: Int, val label: String)
}
