package http;

/**
 * Told whether the server closed the youth mode.
 */
public interface YoungCloseListener {

    void onSuccess();

    void onFailure();
}
