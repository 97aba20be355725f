/*
 * Stand-in for Matisse (not served): where a photo taken from the picker is stored (public or
 * private directory, and the FileProvider authority). The system picker the stand-in hands on to
 * takes no photos, so it is only carried.
 */
package com.zhihu.matisse.internal.entity;

/**
 * Lacks the directory that Matisse's class can also take.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
