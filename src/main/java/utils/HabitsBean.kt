package utils

import androidx.annotation.Keep

/** A daily habit: its icon, its name and the day ("yyyy-MM-dd") it was done. */
@Keep
data class HabitsBean(val icon: Int, val name: String, val date: String = "")
