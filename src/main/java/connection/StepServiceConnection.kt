/*
 * When the service connects, starts a Timer that sends MSG_FROM_CLIENT to the service every 500
 * ms, with the host's messenger as replyTo so replies reach the host. Type 2 casts the host to
 * HealthyWalkHomeFragment, and any other type casts it to XnxzmHomeFragment. The host's previous
 * timer and task are cancelled and replaced before scheduling, so repeated connects leave one poll
 * running.
 */
package connection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.main.HealthyWalkHomeFragment
import com.dalbenix.nhealthywalk.ui.main.XnxzmHomeFragment
import java.util.Timer
import java.util.TimerTask

/**
 * The step service's connection for the homes of other builds: on connect it (re)starts the host's
 * 500 ms request of today's steps, answered to the host's messenger. 2: HealthyWalkHomeFragment,
 * 7: XnxzmHomeFragment.
 */
class StepServiceConnection(private val host: Any, private val type: Int) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val timer = Timer()
        val messenger = if (type == 2) (host as HealthyWalkHomeFragment).messenger else (host as XnxzmHomeFragment).messenger
        val task = object : TimerTask() {
            override fun run() {
                val message = Message.obtain(null, StepService.MSG_FROM_CLIENT)
                message.replyTo = messenger
                try {
                    // A new Messenger wraps the binder on each tick. A RemoteException is only
                    // printed, and the next tick tries again.
                    Messenger(service).send(message)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }
        if (type == 2) {
            val fragment = host as HealthyWalkHomeFragment
            fragment.refreshTask?.cancel()
            fragment.timer?.cancel()
            fragment.timer = timer
            fragment.refreshTask = task
        } else {
            val fragment = host as XnxzmHomeFragment
            fragment.pollTask?.cancel()
            fragment.pollTimer?.cancel()
            fragment.pollTimer = timer
            fragment.pollTask = task
        }
        // A delay of 0 sends the first request at once, then one every 500 ms.
        timer.schedule(task, 0L, 500L)
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
}

typealias FragmentServiceConnection = StepServiceConnection
