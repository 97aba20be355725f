/*
 * Stand-in for the PlayerBase example app's covers (com.kk.taurus.avplayer, shipped with
 * PlayerBase's sources, not served by any registry); the app uses them under invented names.
 * Views are the app's own cover layouts.
 * Shown when the player fails: tells the player to stop (DataInter.Event.EVENT_CODE_ERROR_SHOW);
 * a tap asks for a retry from the start.
 */
package com.kk.taurus.avplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyletor.rkkj.R;
import com.kk.taurus.avplayer.play.DataInter;
import com.kk.taurus.playerbase.assist.InterEvent;
import com.kk.taurus.playerbase.event.EventKey;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

public class ErrorCover extends BaseCover {
    private final TextView info;

    public ErrorCover(Context context) {
        super(context);
        info = getView().findViewById(R.id.tv_error_info);
        setCoverVisibility(View.GONE);
        getView().setOnClickListener(v -> {
            setCoverVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putInt(EventKey.INT_DATA, 0);
            notifyReceiverEvent(InterEvent.CODE_REQUEST_RETRY, bundle);
        });
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_error_cover, null);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET) {
            setCoverVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        if (info != null) {
            info.setText("出错了，点击重试");
        }
        setCoverVisibility(View.VISIBLE);
        notifyReceiverEvent(DataInter.Event.EVENT_CODE_ERROR_SHOW, null);
    }
}
