/*
 * Callback that receives a single int value from its caller.
 */
package app.callback;

public interface IntCallback {
    void onValue(int value);
}
