package stepservice

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import app.util.SpUtils

/**
 * The step service's side of the Messenger protocol: each client message that names a replyTo gets
 * what=1 back, with today's steps ("steps") and the step counter's last total ("stepHistoryNumber").
 */
class MessengerHandler : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        // A message without replyTo has nowhere to answer, so it is dropped.
        val replyTo = msg.replyTo ?: return
        val reply = Message.obtain(null, 1)
        reply.data = Bundle().apply {
            putInt("steps", utils.AppHelper.getTodaySteps())
            // The stored value is cast to Number, so it must be stored as a number. It is 0 when
            // none is stored.
            putInt("stepHistoryNumber", (SpUtils.getValue(0, "LastTotalStep") as Number).toInt())
        }
        try {
            replyTo.send(reply)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }
}
