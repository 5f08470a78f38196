package steps;

/** One that counts today's steps; TimeChangeBroadcastReceiver resets today's count once for each at the day's change. */
public interface StepListener {
}
