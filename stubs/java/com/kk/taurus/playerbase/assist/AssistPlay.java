/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * A player that is not a view of its own (RelationAssist) and can be moved between containers.
 */
package com.kk.taurus.playerbase.assist;

import android.view.ViewGroup;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;

public interface AssistPlay {
    void setReceiverGroup(IReceiverGroup receiverGroup);

    void setEventAssistHandler(OnAssistPlayEventHandler handler);

    void attachContainer(ViewGroup userContainer, boolean updateRender);

    void setDataSource(DataSource dataSource);

    void pause();

    void resume();

    void stop();

    void rePlay(int msc);

    int getState();

    boolean isInPlaybackState();

    void destroy();
}
