/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * Told when a play record is saved.
 */
package com.kk.taurus.playerbase.record;

import com.kk.taurus.playerbase.entity.DataSource;

public interface OnRecordCallBack {
    void onSaveRecord(DataSource dataSource, int record);
}
