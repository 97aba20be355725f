/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * Keys of the values carried in event bundles.
 */
package com.kk.taurus.playerbase.event;

public interface EventKey {
    /** A position in milliseconds (e.g. where to retry from). */
    String INT_DATA = "int_data";
    String STRING_DATA = "string_data";
}
