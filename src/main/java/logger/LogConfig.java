/*
 * Holds one compile-time constant flag, set to true.
 */
package logger;

public class LogConfig {
    public static final boolean enabled = true;
}
