package com.cyletor.rkkj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.function.BooleanSupplier;

import server.FarmServer;

/** The server stand-in, started once on the address the build's settings point the app at. */
public final class TestServer {

    private static FarmServer server;

    public static synchronized FarmServer get() {
        if (server == null) {
            server = new FarmServer(URI.create(System.getProperty("rkkj.server")).getPort());
            server.start();
        }
        return server;
    }

    /** The bytes at an address the app loads a photo from (a 404 throws). */
    public static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Points uploads started from now on at a closed port, as when the storage can't be reached; close() undoes it. */
    public static AutoCloseable storageDown() {
        String storage = System.getProperty("rkkj.obs");
        System.setProperty("rkkj.obs", "http://127.0.0.1:1");
        return () -> System.setProperty("rkkj.obs", storage);
    }

    /** Runs the main looper until done holds: the app's replies come back from Rx's io threads. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
