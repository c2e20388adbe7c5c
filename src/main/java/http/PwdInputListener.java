package http;

/**
 * Told whether the youth-mode password the user typed was accepted.
 */
public interface PwdInputListener {

    void onResult(boolean success);
}
