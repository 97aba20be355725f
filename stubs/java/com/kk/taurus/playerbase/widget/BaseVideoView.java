/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * A view that plays one data source, with covers (the receiver group) laid over it.
 */
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.AVPlayer;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;

public class BaseVideoView extends FrameLayout {
    private final AVPlayer player = new AVPlayer();
    private SuperContainer superContainer;
    private OnVideoViewEventHandler eventHandler;
    private OnPlayerEventListener onPlayerEventListener;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        superContainer = new SuperContainer(context);
        addView(superContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        player.setOnPlayerEventListener(this::onPlayerEvent);
        // Errors go only to the covers: unlike PlayerBase's BaseVideoView, this stub has no
        // setOnErrorEventListener for the app.
        player.setOnErrorEventListener(superContainer::dispatchErrorEvent);
        superContainer.setOnReceiverEventListener((code, bundle) -> {
            if (eventHandler != null) {
                eventHandler.onAssistHandle(this, code, bundle);
            }
        });
    }

    private void onPlayerEvent(int eventCode, Bundle bundle) {
        superContainer.dispatchPlayerEvent(eventCode, bundle);
        if (onPlayerEventListener != null) {
            onPlayerEventListener.onPlayerEvent(eventCode, bundle);
        }
    }

    public void setReceiverGroup(IReceiverGroup receiverGroup) {
        superContainer.setReceiverGroup(receiverGroup);
    }

    public void setEventHandler(OnVideoViewEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.onPlayerEventListener = listener;
    }

    public void setDataSource(DataSource dataSource) {
        player.setDataSource(dataSource);
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.resume();
    }

    public void stop() {
        player.stop();
    }

    /** Releases the player and drops the covers. */
    public void stopPlayback() {
        player.destroy();
        superContainer.destroy();
    }

    public void rePlay(int msc) {
        player.rePlay(msc);
    }

    public int getState() {
        return player.getState();
    }

    public boolean isInPlaybackState() {
        return player.isInPlaybackState();
    }
}
