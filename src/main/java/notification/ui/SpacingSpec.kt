package notification.ui

/** A list's spacing: the gap between rows and at the edges, in dp. */
data class SpacingSpec(val spacing: Int, val edge: Int)
