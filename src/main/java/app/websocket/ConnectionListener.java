/*
 * Lifecycle callbacks for a websocket connection, covering state changes and failures reported
 * with a Throwable.
 */
package app.websocket;

public interface ConnectionListener {
    void onConnected();

    /**
     * 连接断开
     */
    void onDisconnected();

    void onReconnect();

    void onClosed();


    void onOpen();

    void onError(Throwable t);
}
