/*
 * Callback for on/off changes, coded 1 or 0, that also carries a value.
 */
package app.callback;

public interface ValueStateListener<T> {
    int STATE_ON = 1;
    int STATE_OFF = 0;

    void onStateChanged(int state, T value);
}
