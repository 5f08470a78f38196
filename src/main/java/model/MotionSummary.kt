package model

/** The totals of one sport type's logs, as shown on the record screens. */
data class MotionSummary(
    val motionType: Int,
    val title: String,
    val minutes: String,
    val distance: String,
    val calorie: String,
)
