/*
 * Callback for on/off changes, coded as STATE_ON 1 and STATE_OFF 0.
 */
package app.callback;

public interface StateListener {
    int STATE_ON = 1;
    int STATE_OFF = 0;

    void onStateChanged(int state);
}
