/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize.utils.AutoSizeUtils), which no registry serves.
 * Only the member this app calls: millimetres to pixels with the display metrics of the context
 * (rounded to the nearest pixel).
 */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    public static int mm2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
