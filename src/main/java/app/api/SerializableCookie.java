package app.api;

import java.io.Serializable;

import okhttp3.Cookie;

/**
 * The cookie is transient, so it is not written by default serialization.
 */
public class SerializableCookie implements Serializable {
    public transient final Cookie cookie;

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

}
