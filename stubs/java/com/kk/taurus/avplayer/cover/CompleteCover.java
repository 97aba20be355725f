/*
 * Stand-in for the PlayerBase example app's covers (com.kk.taurus.avplayer, shipped with
 * PlayerBase's sources, not served by any registry); the app uses them under invented names.
 * Views are the app's own cover layouts.
 * Shown when playback has completed; a tap asks to play again.
 */
package com.kk.taurus.avplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cyletor.rkkj.R;
import com.kk.taurus.playerbase.assist.InterEvent;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

public class CompleteCover extends BaseCover {

    public CompleteCover(Context context) {
        super(context);
        setCoverVisibility(View.GONE);
        getView().setOnClickListener(v -> {
            setCoverVisibility(View.GONE);
            notifyReceiverEvent(InterEvent.CODE_REQUEST_REPLAY, null);
        });
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_complete_cover, null);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE) {
            setCoverVisibility(View.VISIBLE);
        } else if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET
                || eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_START) {
            setCoverVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }
}
