package app.chart

import java.util.Date

/** A row of the weight record list. */
data class WeightItem(val date: Date?, val weight: Float)
