/*
 * Stand-in for the PlayerBase example app's covers (com.kk.taurus.avplayer, shipped with
 * PlayerBase's sources, not served by any registry); the app uses them under invented names.
 * Views are the app's own cover layouts.
 * Event codes the example covers send.
 */
package com.kk.taurus.avplayer.play;

public interface DataInter {
    interface Event {
        /** The error cover is shown: the player should stop. */
        int EVENT_CODE_ERROR_SHOW = -111;
    }
}
