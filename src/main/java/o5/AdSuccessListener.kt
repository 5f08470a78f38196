package o5

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import r5.AdBean

/** A list's banner slot loaded (2): the slot keeps the ad's view and the list shows it. */
class AdSuccessListener(private val which: Int, private val data: AdBean, private val adapter: RecyclerView.Adapter<*>) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // The view is stored before the refresh so that the rebound rows find it.
        data.adView = view
        adapter.notifyDataSetChanged()
    }
}
