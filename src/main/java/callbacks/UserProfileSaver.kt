/*
 * The store's value must be a UserSession, otherwise the cast throws ClassCastException.
 */
package callbacks

import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel
import f4.UserSession

/**
 * 通过用户会话把标记写为 true，并持久化到本地偏好设置。
 */
suspend fun UserProfileViewModel.saveUserFlag() {
    val repository = userStore
    val session = repository.get() as UserSession
    session.saveFlag(true)
}
