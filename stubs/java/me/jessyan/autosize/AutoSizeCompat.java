/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeCompat), which no registry serves. Only
 * the members this app calls. autoConvertDensity rescales the Resources' DisplayMetrics so that the
 * screen's width (or height) measures the given number of dp; autoConvertDensityOfGlobal applies the
 * app-wide design size, which AutoSize reads from the manifest's design_width_in_dp /
 * design_height_in_dp meta-data: this app declares none, so there is nothing to apply.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        // No global design size is configured (no design_width_in_dp meta-data), so the metrics stay.
    }

    /**
     * @param sizeInDp       the design width (isBaseOnWidth) or height, in dp
     * @param isBaseOnWidth  true to fit the screen width, false the screen height
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (sizeInDp <= 0 || screenSize <= 0) {
            return;
        }
        float targetDensity = screenSize / sizeInDp;
        // Text keeps the user's font scale relative to the density.
        float targetScaledDensity = targetDensity * (metrics.scaledDensity / metrics.density);
        // Only density, densityDpi and scaledDensity change here. AutoSize also adjusts xdpi for
        // its subunits and the configuration's screen sizes in dp.
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = targetScaledDensity;
    }
}
