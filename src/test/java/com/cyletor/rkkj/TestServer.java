package com.cyletor.rkkj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.URI;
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
