/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * The player: a MediaPlayer with PlayerBase's states and events. A data source that the platform
 * cannot open (e.g. a remote url under Robolectric) turns the player to STATE_ERROR with an error
 * event, as PlayerBase reports it.
 */
package com.kk.taurus.playerbase;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.EventKey;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.record.PlayRecordManager;

/**
 * Unlike PlayerBase's AVPlayer, this stub has no seekTo, getCurrentPosition or getDuration. A
 * position can be set only through start(msc), rePlay(msc) or a kept play record.
 */
public class AVPlayer {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_PLAYBACK_COMPLETE = 6;

    private MediaPlayer mediaPlayer;
    private int state = STATE_IDLE;
    private DataSource dataSource;
    private boolean startWhenPrepared;
    private int startPosition;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.onPlayerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        this.onErrorEventListener = listener;
    }

    /**
     * No PLAYER_EVENT_ON_TIMER_UPDATE progress events are ever sent, unlike PlayerBase's AVPlayer,
     * which posts the current position and duration on a timer while playing. Covers that show
     * progress get nothing here.
     */
    private void playerEvent(int code, Bundle bundle) {
        if (onPlayerEventListener != null) {
            onPlayerEventListener.onPlayerEvent(code, bundle);
        }
    }

    private void error(String message) {
        state = STATE_ERROR;
        startWhenPrepared = false;
        Bundle bundle = new Bundle();
        bundle.putString(EventKey.STRING_DATA, message);
        if (onErrorEventListener != null) {
            onErrorEventListener.onErrorEvent(OnErrorEventListener.ERROR_EVENT_COMMON, bundle);
        }
    }

    public void setDataSource(DataSource dataSource) {
        recordPosition();
        this.dataSource = dataSource;
        startWhenPrepared = false;
        releaseMediaPlayer();
        state = STATE_IDLE;
        // Only the string from getData() is opened. PlayerBase also plays a DataSource given by
        // uri, raw resource or assets path, but such a source with null data ends here as an error
        // with no player created.
        if (dataSource == null || dataSource.getData() == null) {
            error("no data source");
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            state = STATE_PREPARED;
            playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, null);
            if (startWhenPrepared) {
                startWhenPrepared = false;
                start(startPosition);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mediaPlayer || state == STATE_ERROR) {
                return;
            }
            state = STATE_PLAYBACK_COMPLETE;
            PlayRecordManager.reset(this.dataSource);
            playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) {
                error("MediaPlayer error " + what + "/" + extra);
            }
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START, null);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END, null);
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null);
            }
            return false;
        });
        try {
            player.setDataSource(dataSource.getData());
            player.setVolume(leftVolume, rightVolume);
            state = STATE_INITIALIZED;
            playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET, null);
            player.prepareAsync();
        } catch (Exception e) {
            error(e.toString());
        }
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (mediaPlayer != null && state != STATE_ERROR) {
            try {
                mediaPlayer.setVolume(left, right);
            } catch (IllegalStateException ignored) {
                // applied when the next source is set
            }
        }
    }

    public void start() {
        int position = PlayerConfig.isPlayRecordOpen() ? PlayRecordManager.getRecord(dataSource) : 0;
        start(position);
    }

    public void start(int msc) {
        if (state == STATE_INITIALIZED) {
            startWhenPrepared = true;
            startPosition = msc;
            return;
        }
        if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE) {
            try {
                if (msc > 0) {
                    mediaPlayer.seekTo(msc);
                }
                mediaPlayer.start();
                state = STATE_STARTED;
                playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, null);
            } catch (IllegalStateException e) {
                error(e.toString());
            }
        }
    }

    public void pause() {
        if (state == STATE_STARTED) {
            mediaPlayer.pause();
            state = STATE_PAUSED;
            playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE, null);
        } else if (state == STATE_INITIALIZED) {
            startWhenPrepared = false;
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            mediaPlayer.start();
            state = STATE_STARTED;
            playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, null);
        }
    }

    public void stop() {
        startWhenPrepared = false;
        if (state == STATE_PREPARED || state == STATE_STARTED || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE) {
            recordPosition();
            mediaPlayer.stop();
            state = STATE_STOPPED;
            playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
        }
    }

    /** Plays the current data source again from msc. */
    public void rePlay(int msc) {
        DataSource source = dataSource;
        if (source == null) {
            return;
        }
        setDataSource(source);
        start(msc);
    }

    public void destroy() {
        recordPosition();
        startWhenPrepared = false;
        releaseMediaPlayer();
        state = STATE_IDLE;
        playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY, null);
    }

    public int getState() {
        return state;
    }

    public boolean isInPlaybackState() {
        return state != STATE_ERROR && state != STATE_IDLE && state != STATE_INITIALIZED && state != STATE_STOPPED;
    }

    private void recordPosition() {
        if (PlayerConfig.isPlayRecordOpen() && dataSource != null
                && (state == STATE_STARTED || state == STATE_PAUSED)) {
            try {
                PlayRecordManager.record(dataSource, mediaPlayer.getCurrentPosition());
            } catch (IllegalStateException ignored) {
                // no position to keep
            }
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer old = mediaPlayer;
            mediaPlayer = null;
            try {
                old.release();
            } catch (RuntimeException ignored) {
                // already released
            }
        }
    }
}
