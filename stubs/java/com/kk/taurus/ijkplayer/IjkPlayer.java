/*
 * Stand-in for the ijkplayer decoder plugin of PlayerBase (com.kk.taurus.ijkplayer, not served;
 * its decoder is native ffmpeg). init() attaches the application context to the player library;
 * playback then uses the platform decoder (see com.kk.taurus.playerbase.AVPlayer).
 */
package com.kk.taurus.ijkplayer;

import android.content.Context;

import com.kk.taurus.playerbase.config.AppContextAttach;

public class IjkPlayer {

    public static void init(Context context) {
        AppContextAttach.attach(context);
    }
}
