/*
 * Stand-in for AppUpdate (azhon, com.github.azhon:AppUpdate, JitPack only - not served by any
 * registry). The app inlines DownloadManager.download() and sets its fields directly.
 * What to download and where: read by DownloadService and UpdateDialog.
 */
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.dialog.UpdateDialog;

/**
 * Plain fields here; the library's class is built through getInstance and its setters and starts
 * the update with download().
 */
public class DownloadManager {
    public static Context context;
    public static DownloadManager instance;

    public String apkUrl;
    public String apkName;
    public String apkMd5;
    public String apkDescription;
    /** Integer.MIN_VALUE: no version given, download without asking. */
    public int apkVersionCode = Integer.MIN_VALUE;
    public String downloadPath;
    public int smallIcon = -1;
    public boolean showNewerToast;
    public UpdateConfiguration configuration;
    public UpdateDialog dialog;
    /** Set by DownloadService while a download runs. */
    public volatile boolean downloading;
}
