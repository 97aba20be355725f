/*
 * Stand-in for AppUpdate (azhon, com.github.azhon:AppUpdate, JitPack only - not served by any
 * registry). The app inlines DownloadManager.download() and sets its fields directly.
 * Downloads DownloadManager.instance.apkUrl into downloadPath/apkName on a worker thread (checking
 * apkMd5 when given), shows the progress in a notification when asked to, and then opens the
 * installer through the FileProvider Constant.AUTHORITIES when asked to.
 */
package com.azhon.appupdate.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public class DownloadService extends Service {
    private static final String TAG = "AppUpdate.DownloadService";
    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFY_ID = 1011;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final DownloadManager manager = DownloadManager.instance;
        if (manager == null || manager.apkUrl == null || manager.downloadPath == null || manager.apkName == null) {
            Log.e(TAG, "nothing to download");
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (manager.downloading) {
            return START_NOT_STICKY;
        }
        manager.downloading = true;
        final File apk = new File(manager.downloadPath, manager.apkName);
        if (apk.exists() && manager.apkMd5 != null && manager.apkMd5.equalsIgnoreCase(md5(apk))) {
            done(manager, apk, startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            try {
                download(manager, apk);
                if (manager.apkMd5 != null && !manager.apkMd5.isEmpty() && !manager.apkMd5.equalsIgnoreCase(md5(apk))) {
                    apk.delete();
                    throw new IOException("md5 of the download does not match");
                }
                done(manager, apk, startId);
            } catch (IOException e) {
                Log.e(TAG, "download failed: " + e);
                notifyProgress(manager, -1);
                manager.downloading = false;
                stopSelf(startId);
            }
        }, "AppUpdate").start();
        return START_NOT_STICKY;
    }

    private void download(DownloadManager manager, File apk) throws IOException {
        File dir = apk.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(manager.apkUrl).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            long read = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    read += n;
                    int percent = total > 0 ? (int) (read * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        notifyProgress(manager, percent);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void done(DownloadManager manager, File apk, int startId) {
        manager.downloading = false;
        notifyProgress(manager, 100);
        if (manager.configuration == null || manager.configuration.jumpInstallPage) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(this, Constant.AUTHORITIES, apk);
            } else {
                uri = Uri.fromFile(apk);
            }
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            try {
                startActivity(install);
            } catch (RuntimeException e) {
                Log.e(TAG, "cannot open the installer: " + e);
            }
        }
        stopSelf(startId);
    }

    /**
     * Progress goes only to this notification; the library's service also reports it to the
     * download listeners set on its configuration, which this stub's UpdateConfiguration cannot
     * hold.
     */
    private void notifyProgress(DownloadManager manager, int percent) {
        if (manager.configuration != null && !manager.configuration.showNotification) {
            return;
        }
        NotificationManager notifications = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifications == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifications.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "AppUpdate", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(manager.smallIcon != -1 ? manager.smallIcon : android.R.drawable.stat_sys_download)
                .setContentTitle(manager.apkName)
                .setOnlyAlertOnce(true);
        if (percent < 0) {
            builder.setContentText("下载失败").setAutoCancel(true);
        } else if (percent >= 100) {
            builder.setContentText("下载完成").setAutoCancel(true);
        } else {
            builder.setProgress(100, percent, false).setOngoing(true);
        }
        Notification notification = builder.build();
        notifications.notify(NOTIFY_ID, notification);
    }

    private static String md5(File file) {
        try (InputStream in = new java.io.FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
