/*
 * Relative layout that fits system windows yet passes on only the bottom system-window inset, so
 * its default inset handling pads the bottom edge alone.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * Root RelativeLayout of screens with a transparent status bar and text input: it fits the system
 * windows, but takes only the bottom inset (the soft keyboard), so the content moves above the
 * keyboard and still draws under the status bar.
 */
public class MyRelativeLayoutFitsSystemWindows extends RelativeLayout {
    public MyRelativeLayoutFitsSystemWindows(Context context) {
        this(context, null);
    }

    public MyRelativeLayoutFitsSystemWindows(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without this flag the default inset handling turns no insets into padding, and the
        // override below would have no visible effect.
        setFitsSystemWindows(true);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Example: insets with top 72 and bottom 800 become (0, 0, 0, 800), so the only padding
        // applied is 800 px at the bottom.
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
    }
}
