// Stand-in for the app's server hosts: the one setting (system property standin.server) that sends every request to the stand-in server.
package standin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * With -Dstandin.server=http://127.0.0.1:PORT set, {@link #interceptor()} rewrites scheme, host and port of
 * every request (websocket upgrades too) to the stand-in, keeping path, query, headers and body, and passes the
 * original host in {@link #ORIGINAL_HOST}. Plain java.net and OkHttp clients built without the interceptor
 * reach only the stand-in too, through the default ProxySelector. Without the property nothing changes.
 */
public final class StandInHosts {
    public static final String PROPERTY = "standin.server";
    public static final String ORIGINAL_HOST = "X-Standin-Host";
    private static final Interceptor INTERCEPTOR = chain -> chain.proceed(rewrite(chain.request()));

    private StandInHosts() {
    }

    /** The interceptor each OkHttpClient.Builder of the app adds: builder.addInterceptor(StandInHosts.interceptor()). */
    public static Interceptor interceptor() {
        installProxy();
        return INTERCEPTOR;
    }

    /** The stand-in's base URL, or null when the setting is off. */
    public static HttpUrl base() {
        String value = System.getProperty(PROPERTY);
        return value == null || value.isEmpty() ? null : HttpUrl.get(value);
    }

    public static Request rewrite(Request request) {
        HttpUrl base = base();
        HttpUrl url = request.url();
        if (base == null || isLocal(url.host(), base)) {
            return request;
        }
        HttpUrl target = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return request.newBuilder().url(target).header(ORIGINAL_HOST, url.host()).build();
    }

    private static boolean isLocal(String host, HttpUrl base) {
        return host == null || host.equals(base.host()) || host.equals("localhost") || host.startsWith("127.") || host.equals("::1");
    }

    static synchronized void installProxy() {
        if (base() != null && !(ProxySelector.getDefault() instanceof OnlyStandIn)) {
            ProxySelector.setDefault(new OnlyStandIn());
        }
    }

    /** Sends what isn't local through the stand-in, which answers it (plain http) or refuses it (CONNECT). */
    private static final class OnlyStandIn extends ProxySelector {
        @Override
        public List<Proxy> select(URI uri) {
            HttpUrl base = base();
            if (base == null || isLocal(uri.getHost(), base)) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }
            return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(base.host(), base.port())));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    }
}
