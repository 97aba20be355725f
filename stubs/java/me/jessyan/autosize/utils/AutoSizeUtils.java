/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize.utils.AutoSizeUtils), which no registry serves.
 * Only the member this app calls: AutoSize's millimetre subunit to pixels. With that subunit a "mm" is a
 * unit of the app's design, whose screen is 750 units wide (750 x 1334: WebViewActivity fits 1334 to the
 * screen's height), so a value is its share of the screen's width (rounded to the nearest pixel).
 */
package me.jessyan.autosize.utils;

import android.content.Context;

public final class AutoSizeUtils {

    /** The design's width in subunits. */
    private static final float DESIGN_WIDTH = 750f;

    private AutoSizeUtils() {
    }

    public static int mm2px(Context context, float value) {
        // Fixed at 750 here; AutoSize converts through the metrics' xdpi, set from its configured
        // subunit design size.
        return (int) (value * context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH + 0.5f);
    }
}
