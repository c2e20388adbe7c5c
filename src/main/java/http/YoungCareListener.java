package http;

/**
 * The user's answer on the "are you an adult" dialog: confirm (go on) or cancel (leave the app).
 */
public interface YoungCareListener {

    void onConfirm();

    void onCancel();
}
