package app.net.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Where {@link app.net.cookie.CookieStoreJar} keeps the cookies of each host.
 */
public interface CookieStore {

    void save(HttpUrl url, List<Cookie> cookies);

    List<Cookie> load(HttpUrl url);
}
