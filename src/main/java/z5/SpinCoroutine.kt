package z5

import com.dalbenix.nhealthywalk.views.LuckyWheelView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** LuckyWheelView.startRandomSpin's job: spins the wheel to the drawn sector on the main thread. */
class SpinCoroutine(private val view: LuckyWheelView, private val index: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // spin touches the view, so it runs on the main thread whatever the scope's dispatcher is.
        withContext(Dispatchers.Main) { view.spin(index, false) }
    }
}
