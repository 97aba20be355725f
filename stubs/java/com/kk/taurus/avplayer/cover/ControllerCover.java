/*
 * Stand-in for the PlayerBase example app's covers (com.kk.taurus.avplayer, shipped with
 * PlayerBase's sources, not served by any registry); the app uses them under invented names.
 * Views are the app's own cover layouts.
 * The play/pause control: a tap asks the player to pause or resume.
 */
package com.kk.taurus.avplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cyletor.rkkj.R;
import com.kk.taurus.playerbase.assist.InterEvent;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

public class ControllerCover extends BaseCover {
    private boolean playing;
    private final View pauseButton;

    public ControllerCover(Context context) {
        super(context);
        pauseButton = getView().findViewById(R.id.ic_pause);
        if (pauseButton != null) {
            pauseButton.setOnClickListener(v -> notifyReceiverEvent(
                    playing ? InterEvent.CODE_REQUEST_PAUSE : InterEvent.CODE_REQUEST_RESUME, null));
        }
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_controller_cover, null);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                playing = true;
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY:
                playing = false;
                break;
            default:
                break;
        }
        if (pauseButton != null) {
            pauseButton.setSelected(!playing);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        playing = false;
    }
}
