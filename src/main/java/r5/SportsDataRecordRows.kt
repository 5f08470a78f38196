package r5

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The sports data record list's rows: a day's title, one session, a banner slot with its load state. */
class TitleItemBean(val title: String)

/** One session: distance as steps (0.6 m each), when it was saved, its time in seconds and its kcal. */
class CommonItemBean(val distance: Double, val time: String, val duration: Int, val calorie: Int)

/**
 * A banner slot: its view once loaded, whether it was asked for, and whether that failed.
 */
class AdBean {
    var adView: View? = null
    var requested = false
    var failed = false
}

/**
 * The only kind of ad slot these lists have.
 */
enum class AdType { BANNER }

class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

class CommonViewHolder(view: View) : RecyclerView.ViewHolder(view)

class AdViewHolder2(view: View) : RecyclerView.ViewHolder(view)
