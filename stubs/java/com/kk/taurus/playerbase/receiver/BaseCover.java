/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * A receiver with a view laid over the video.
 */
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.view.View;

public abstract class BaseCover extends BaseReceiver {
    private final View view;

    public BaseCover(Context context) {
        super(context);
        view = onCreateCoverView(context);
    }

    protected abstract View onCreateCoverView(Context context);

    public final View getView() {
        return view;
    }

    protected final void setCoverVisibility(int visibility) {
        view.setVisibility(visibility);
    }
}
