/*
 * Common contract for a keep-alive strategy: start, stop and a display name.
 */
package keepalive;

public interface KeepAlive {
    void start();
    void stop();
    String getName();
}
