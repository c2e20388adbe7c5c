// Stand-in for the app's servers (HTTP API, consulting-room websocket, IM store): started in-process by tests and the start command.
package standin;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

import standin.routes.AllRoutes;

/**
 * start() serves on a free port of this machine, seeds the state and sets the setting
 * (-Dstandin.server=http://127.0.0.1:PORT) so that the app's clients reach it; stop() clears both.
 */
public final class Server {
    private static MockWebServer web;
    private static Store store;
    private static String previousSetting;

    private Server() {
    }

    /** Starts the stand-in once (later calls answer the running one's port). */
    public static synchronized int start() throws IOException {
        if (web != null) {
            return web.getPort();
        }
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getLoopbackAddress(), 0);
        HttpUrl base = HttpUrl.get("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort() + "/");
        store = new Store(base);
        Router router = new Router(store);
        for (Routes routes : AllRoutes.create()) {
            routes.register(router);
        }
        server.setDispatcher(router);
        web = server;
        previousSetting = System.getProperty(StandInHosts.PROPERTY);
        System.setProperty(StandInHosts.PROPERTY, base.toString().replaceAll("/$", ""));
        StandInHosts.installProxy();
        return server.getPort();
    }

    public static synchronized void stop() throws IOException {
        if (web == null) {
            return;
        }
        if (previousSetting == null) {
            System.clearProperty(StandInHosts.PROPERTY);
        } else {
            System.setProperty(StandInHosts.PROPERTY, previousSetting);
        }
        web.shutdown();
        web = null;
        store = null;
    }

    /** The running stand-in's state (tests read the SMS code sent to a phone from it), or null. */
    public static synchronized Store store() {
        return store;
    }
}
