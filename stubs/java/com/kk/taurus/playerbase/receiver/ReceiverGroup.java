/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * The receivers (covers) of one player, in the order they were added.
 */
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReceiverGroup implements IReceiverGroup {
    private final Map<String, IReceiver> receivers = new LinkedHashMap<>();
    private final GroupValue groupValue;

    public ReceiverGroup(GroupValue groupValue) {
        this.groupValue = groupValue != null ? groupValue : new GroupValue();
    }

    @Override
    public void addReceiver(String key, IReceiver receiver) {
        receivers.put(key, receiver);
    }

    @Override
    public void forEach(OnLoopListener listener) {
        for (IReceiver receiver : new ArrayList<>(receivers.values())) {
            listener.onEach(receiver);
        }
    }
}
