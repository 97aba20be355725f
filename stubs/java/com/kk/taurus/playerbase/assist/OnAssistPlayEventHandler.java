/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * Carries out the receivers' requests on an AssistPlay; a retry replays from the bundle's
 * "int_data" position.
 */
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

import com.kk.taurus.playerbase.event.EventKey;

public class OnAssistPlayEventHandler extends BaseEventAssistHandler<AssistPlay> {

    @Override
    public void requestPause(AssistPlay assist, Bundle bundle) {
        assist.pause();
    }

    @Override
    public void requestResume(AssistPlay assist, Bundle bundle) {
        assist.resume();
    }

    @Override
    public void requestStop(AssistPlay assist, Bundle bundle) {
        assist.stop();
    }

    @Override
    public void requestRetry(AssistPlay assist, Bundle bundle) {
        assist.rePlay(bundle != null ? bundle.getInt(EventKey.INT_DATA) : 0);
    }

    @Override
    public void requestReplay(AssistPlay assist, Bundle bundle) {
        assist.rePlay(0);
    }
}
