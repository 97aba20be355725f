/*
 * Stand-in for AppUpdate (azhon, com.github.azhon:AppUpdate, JitPack only - not served by any
 * registry). The app inlines DownloadManager.download() and sets its fields directly.
 * The FileProvider authority the downloaded apk is shared through.
 */
package com.azhon.appupdate.utils;

public final class Constant {
    public static String AUTHORITIES;
}
