/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * The application context the player library works with.
 */
package com.kk.taurus.playerbase.config;

import android.content.Context;

public class AppContextAttach {
    /**
     * Never read: unlike PlayerBase, there is no getApplicationContext() getter.
     */
    private static Context appContext;

    public static void attach(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
