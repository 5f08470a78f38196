/*
 * Suspends while restarting resumedBlock each time the fragment reaches RESUMED and cancelling it
 * below RESUMED, returning once the lifecycle is destroyed.
 */
package ui.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.ui.TabRecordFragment

class LifecycleCollector(private val fragment: TabRecordFragment) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            resumedBlock(fragment)
        }
    }
}
