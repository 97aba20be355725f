/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * The receivers (covers) of one player, by key.
 */
package com.kk.taurus.playerbase.receiver;

public interface IReceiverGroup {
    interface OnLoopListener {
        void onEach(IReceiver receiver);
    }

    void addReceiver(String key, IReceiver receiver);

    void forEach(OnLoopListener listener);
}
