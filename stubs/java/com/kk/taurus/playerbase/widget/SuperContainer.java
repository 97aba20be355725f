/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * The player's view: an (undrawn) render area with the covers of the receiver group laid over it.
 * Player and error events are passed to every receiver; receivers' requests go to the owner.
 */
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;

public class SuperContainer extends FrameLayout {
    private final FrameLayout renderContainer;
    private final FrameLayout coverContainer;
    private IReceiverGroup receiverGroup;
    private OnReceiverEventListener onReceiverEventListener;

    public SuperContainer(Context context) {
        super(context);
        renderContainer = new FrameLayout(context);
        coverContainer = new FrameLayout(context);
        addView(renderContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(coverContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnReceiverEventListener(OnReceiverEventListener listener) {
        this.onReceiverEventListener = listener;
    }

    public void setReceiverGroup(IReceiverGroup group) {
        if (receiverGroup != null) {
            receiverGroup.forEach(receiver -> receiver.bindReceiverEventListener(null));
        }
        coverContainer.removeAllViews();
        receiverGroup = group;
        if (group == null) {
            return;
        }
        group.forEach(receiver -> {
            receiver.bindReceiverEventListener((code, bundle) -> {
                if (onReceiverEventListener != null) {
                    onReceiverEventListener.onReceiverEvent(code, bundle);
                }
            });
            // Covers are stacked in the group's iteration order. PlayerBase instead layers covers
            // by their cover level.
            if (receiver instanceof BaseCover) {
                coverContainer.addView(((BaseCover) receiver).getView(),
                        new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }

    public void dispatchPlayerEvent(final int eventCode, final Bundle bundle) {
        if (receiverGroup != null) {
            receiverGroup.forEach(receiver -> receiver.onPlayerEvent(eventCode, bundle));
        }
    }

    public void dispatchErrorEvent(final int eventCode, final Bundle bundle) {
        if (receiverGroup != null) {
            receiverGroup.forEach(receiver -> receiver.onErrorEvent(eventCode, bundle));
        }
    }

    /** Drops the receivers (their views and request listeners). */
    public void destroy() {
        setReceiverGroup(null);
    }
}
