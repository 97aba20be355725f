/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * A player whose view (the SuperContainer) is moved into whichever container is attached, e.g.
 * the current item of a list.
 */
package com.kk.taurus.playerbase.assist;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.kk.taurus.playerbase.AVPlayer;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.widget.SuperContainer;

public class RelationAssist implements AssistPlay {
    private final AVPlayer player = new AVPlayer();
    private final SuperContainer superContainer;
    private OnAssistPlayEventHandler eventAssistHandler;

    public RelationAssist(Context context) {
        superContainer = new SuperContainer(context);
        // Player and error events reach only the covers; unlike PlayerBase's RelationAssist, this
        // stub has no listener that hands them to the app.
        player.setOnPlayerEventListener(superContainer::dispatchPlayerEvent);
        player.setOnErrorEventListener(superContainer::dispatchErrorEvent);
        superContainer.setOnReceiverEventListener((code, bundle) -> {
            if (eventAssistHandler != null) {
                eventAssistHandler.onAssistHandle(this, code, bundle);
            }
        });
    }

    public SuperContainer getSuperContainer() {
        return superContainer;
    }

    @Override
    public void setReceiverGroup(IReceiverGroup receiverGroup) {
        superContainer.setReceiverGroup(receiverGroup);
    }

    @Override
    public void setEventAssistHandler(OnAssistPlayEventHandler handler) {
        this.eventAssistHandler = handler;
    }

    /** Moves the player's view into userContainer, filling it. */
    @Override
    public void attachContainer(ViewGroup userContainer, boolean updateRender) {
        // updateRender is ignored here; in PlayerBase, true makes the assist build a new render
        // view for the new container.
        ViewParent parent = superContainer.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(superContainer);
        }
        if (userContainer != null) {
            userContainer.addView(superContainer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        player.setDataSource(dataSource);
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void rePlay(int msc) {
        player.rePlay(msc);
    }

    @Override
    public int getState() {
        return player.getState();
    }

    @Override
    public boolean isInPlaybackState() {
        return player.isInPlaybackState();
    }

    /** Releases the player, drops the receivers and detaches the view. */
    @Override
    public void destroy() {
        player.destroy();
        superContainer.destroy();
        eventAssistHandler = null;
        attachContainer(null, false);
    }
}
