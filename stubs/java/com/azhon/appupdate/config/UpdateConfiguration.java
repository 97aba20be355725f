/*
 * Stand-in for AppUpdate (azhon, com.github.azhon:AppUpdate, JitPack only - not served by any
 * registry). The app inlines DownloadManager.download() and sets its fields directly.
 * How an update is shown and installed.
 */
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    /** Show the download progress in a notification. */
    public boolean showNotification = true;
    /** Open the installer when the download is done. */
    public boolean jumpInstallPage = true;
    /** The update dialog cannot be dismissed. */
    public boolean forcedUpgrade = false;
}
