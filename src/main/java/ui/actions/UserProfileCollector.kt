/*
 * Collects userInfoFlow with collectLatest, so each new emission cancels any collectUserInfo
 * handler still running.
 */
package ui.actions

import com.dalbenix.nhealthywalk.ui.TabRecordFragment
import kotlinx.coroutines.flow.collectLatest

class UserProfileCollector(private val fragment: TabRecordFragment) {
    suspend fun collect() {
        fragment.userProfileViewModel.value.userInfoFlow.collectLatest(collectUserInfo(fragment))
    }
}
