package config;

/**
 * Options of the chat kit's init: whether it is on and in which mode.
 */
public interface LiveConfig {

    int getMode();

    boolean isEnabled();
}
