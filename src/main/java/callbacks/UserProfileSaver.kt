package callbacks

import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel
import prefs.UserSession

/**
 * 通过用户会话把标记写为 true，并持久化到本地偏好设置。
 */
suspend fun UserProfileViewModel.UserProfileSaver() {
    // Throws ClassCastException if the session is not a UserSession.
    val repository = userRepository()
    val session = repository.session() as UserSession
    session.saveFlag(true)
}
