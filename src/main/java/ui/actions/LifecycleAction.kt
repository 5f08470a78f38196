/*
 * Maps id to a single AdController call. Ids 0 and 2 install a callback (EmptyCallback.TWO or
 * CallbackActions.DEFAULT); 1 and every other id release the controller.
 */
package ui.actions

import ads.AdController
import callbacks.CallbackActions

class LifecycleAction(
    private val viewModel: AdController,
    private val id: Int
) : () -> Any {
    override fun invoke(): Any {
        dispatch()
        return Unit
    }

    private fun dispatch() {
        when (id) {
            0 -> viewModel.setCallback(EmptyCallback.TWO)
            1 -> viewModel.release()
            2 -> viewModel.setCallback(CallbackActions.DEFAULT)
            else -> viewModel.release()
        }
    }
}
