/*
 * Adapts a CookieStore to OkHttp's CookieJar, so cookies from responses are saved to that store
 * and cookies for requests are loaded from it. Both callbacks are synchronized on this jar, so
 * calls that go through it reach the store one at a time.
 */
package app.net.cookie;

import java.util.List;

import app.net.cookie.store.CookieStore;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStoreJar implements CookieJar {

    private CookieStore cookieStore;

    public CookieStoreJar(CookieStore cookieStore) {
        // A null store is rejected at construction, so neither callback ever works on a missing
        // store.
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        this.cookieStore = cookieStore;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.save(url, cookies);
    }


    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.load(url);
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

}
