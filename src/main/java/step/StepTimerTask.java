package step;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.dalbenix.nhealthywalk.step.StepService;
import com.dalbenix.nhealthywalk.ui.main.MainFragment;
import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment;

import java.util.TimerTask;

/**
 * Asks the step service for today's steps, every 500 ms while its host is connected: a message to the
 * service's Messenger whose replyTo is the host's own Messenger. kind names the host (see
 * app.service.StepServiceConnection).
 */
public final class StepTimerTask extends TimerTask {
    public final int kind;
    public final IBinder service;
    public final Object host;

    public StepTimerTask(int kind, IBinder service, Object host) {
        this.kind = kind;
        this.service = service;
        this.host = host;
    }

    @Override
    public void run() {
        Messenger replyTo;
        switch (kind) {
            case 3:
                replyTo = ((MainFragment) host).messenger;
                break;
            case 6:
                replyTo = ((StepBreatheFragment) host).messenger;
                break;
            default:
                return;
        }
        Message message = Message.obtain(null, StepService.MSG_FROM_CLIENT);
        message.replyTo = replyTo;
        try {
            new Messenger(service).send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
