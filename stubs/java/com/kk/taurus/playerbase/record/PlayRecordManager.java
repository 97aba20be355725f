/*
 * Stand-in for PlayerBase (com.kk.taurus.playerbase:playerbase 3.x, not served by any registry;
 * video rendering is a host service this machine lacks). Playback is handed on to the platform's
 * android.media.MediaPlayer (see AVPlayer); nothing is drawn.
 * Play records: the position each data source was left at (at most maxRecordCount, the oldest
 * dropped first), used when PlayerConfig.playRecord(true).
 */
package com.kk.taurus.playerbase.record;

import com.kk.taurus.playerbase.entity.DataSource;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayRecordManager {

    public static class RecordConfig {
        final int maxRecordCount;
        final RecordKeyProvider keyProvider;
        final OnRecordCallBack callBack;

        public RecordConfig(int maxRecordCount, RecordKeyProvider keyProvider, OnRecordCallBack callBack) {
            this.maxRecordCount = maxRecordCount;
            this.keyProvider = keyProvider;
            this.callBack = callBack;
        }
    }

    private static RecordConfig config = new RecordConfig(200, null, null);
    private static final LinkedHashMap<String, Integer> records = new LinkedHashMap<>(16, 0.75f, true);

    public static synchronized void setRecordConfig(RecordConfig recordConfig) {
        config = recordConfig != null ? recordConfig : new RecordConfig(200, null, null);
    }

    private static String key(DataSource dataSource) {
        if (config.keyProvider != null) {
            return config.keyProvider.generatorKey(dataSource);
        }
        return dataSource.getData();
    }

    public static synchronized void record(DataSource dataSource, int position) {
        if (dataSource == null || dataSource.getData() == null) {
            return;
        }
        records.put(key(dataSource), position);
        while (records.size() > Math.max(config.maxRecordCount, 0)) {
            Map.Entry<String, Integer> eldest = records.entrySet().iterator().next();
            records.remove(eldest.getKey());
        }
        if (config.callBack != null) {
            config.callBack.onSaveRecord(dataSource, position);
        }
    }

    public static synchronized int getRecord(DataSource dataSource) {
        if (dataSource == null || dataSource.getData() == null) {
            return 0;
        }
        Integer position = records.get(key(dataSource));
        return position == null ? 0 : position;
    }

    public static synchronized void reset(DataSource dataSource) {
        if (dataSource != null && dataSource.getData() != null) {
            records.remove(key(dataSource));
        }
    }
}
