/*
 * Stand-in for Matisse (not served): how the picker's own grid loads thumbnails. The stand-in
 * hands the pick on to the system picker, which draws its own grid.
 */
package com.zhihu.matisse.engine;

/**
 * Empty here; Matisse's interface declares the thumbnail and image loading methods.
 */
public interface ImageEngine {
}
