/*
 * Wraps an OkHttp Cookie so it can go through Java serialization. Both Cookie fields are
 * transient, so the default mechanism stores neither. writeObject and readObject instead write the
 * cookie's attributes in a fixed order and build a new Cookie into restored, which getCookie
 * prefers over the original.
 */
package app.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableCookie implements Serializable {
    public transient final Cookie cookie;

    public transient Cookie restored;

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        // After deserialization the transient final cookie is null, so restored is then the only
        // value.
        return restored != null ? restored : cookie;
    }

    // The cookie's fields are written one by one and built back into a Cookie when read.
    private void writeObject(ObjectOutputStream out) throws IOException {
        Cookie cookie = getCookie();
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        // -1 marks a session cookie; readObject then leaves the expiry unset, and the builder
        // keeps its default.
        out.writeLong(cookie.persistent() ? cookie.expiresAt() : -1);
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads must follow the write order exactly: name, value, expiry, domain, path, then the
        // secure, httpOnly and hostOnly flags.
        Cookie.Builder builder = new Cookie.Builder().name((String) in.readObject()).value((String) in.readObject());
        long expiresAt = in.readLong();
        if (expiresAt != -1) {
            builder.expiresAt(expiresAt);
        }
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        // hostOnly comes last, so the domain is held until then to choose hostOnlyDomain or
        // domain.
        restored = (in.readBoolean() ? builder.hostOnlyDomain(domain) : builder.domain(domain)).build();
    }

}
