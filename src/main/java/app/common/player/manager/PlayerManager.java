/*
 * Initializes IjkPlayer with the application context once, on the first getInstance() call.
 */
package app.common.player.manager;

import com.kk.taurus.ijkplayer.IjkPlayer;

import app.context.AppSettings;

/**
 * Makes sure the video decoder is set up before a video view is used; getInstance() does it on
 * first use.
 */
public class PlayerManager {

    public PlayerManager() {
        IjkPlayer.init(AppSettings.getAppContext());
    }

    /**
     * The JVM initializes this holder on first access, once and thread-safely, which makes the
     * constructor run a single time.
     */
    public static class Holder {
        public static final PlayerManager INSTANCE = new PlayerManager();
    }

    public static PlayerManager getInstance() {
        return Holder.INSTANCE;
    }
}
