/*
 * OkHttp CookieJar that delegates loading and saving cookies to its holder, which it casts to
 * CookieStore on every call.
 */
package app.api;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class SessionCookieJar implements CookieJar {

    public CookieHolder store;

    public SessionCookieJar(CookieHolder store) {
        this.store = store;
    }

    /**
     * Both methods are synchronized on the jar, so a save and a load never interleave.
     */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return ((CookieStore) store).loadCookies(url);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        ((CookieStore) store).saveCookies(url, cookies);
    }
}
