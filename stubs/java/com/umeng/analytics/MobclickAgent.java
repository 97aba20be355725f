/*
 * Stand-in for Umeng analytics (inside com.umeng.umsdk:common 9.3.8, which fails JVM bytecode
 * verification; see UMConfigure): page collection mode, kept in memory.
 */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
