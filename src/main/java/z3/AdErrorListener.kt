package z3

import androidx.recyclerview.widget.RecyclerView
import r5.AdBean

/** A list's banner slot failed (8): the slot is not asked again. */
class AdErrorListener(private val which: Int, private val data: AdBean, private val adapter: RecyclerView.Adapter<*>) :
    (Int) -> Unit {
    override fun invoke(code: Int) {
        // The flag is kept on the bean, so it lasts as long as the row's data.
        data.failed = true
    }
}
