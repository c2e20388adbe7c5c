package callback;

/**
 * Told when an expandable section is opened or closed.
 */
public interface ExpandCallback {

    void onToggle();
}
