/*
 * Collects the phone login view model's uiState flow and hands each emitted value to a
 * PhoneLoginStateCollector of type 1 for this page. invoke stays suspended for as long as collect
 * runs.
 */
package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 文件作用：手机号登录页状态流监听器。
 * 主要内容/结构：收集登录视图模型的状态流并交给收集器处理。
 * 模块/依赖关系：依赖登录视图模型 StateFlow 与 UI 组件。
 */
class PhoneLoginFlowCollector(private val fragment: PhoneLoginFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect(
            PhoneLoginStateCollector(
                fragment,
                1
            )
        )
    }
}
