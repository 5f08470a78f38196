package task

import android.os.Handler
import android.os.Looper
import com.dalbenix.nhealthywalk.ui.main.XnxzmHomeFragment
import java.util.TimerTask

/** A home's today refresh every 10 minutes; 7: XnxzmHomeFragment shows today's stored steps again. */
class FragmentTimerTask(private val fragment: XnxzmHomeFragment, private val id: Int) : TimerTask() {
    override fun run() {
        // Timer threads cannot touch views, so the update is posted to the main thread. It is
        // skipped once the fragment's view is gone.
        Handler(Looper.getMainLooper()).post { if (fragment.view != null) fragment.updateSportData(0) }
    }
}
