/*
 * Toolbar subclass that adds no behaviour of its own; both constructors pass their arguments
 * straight to the AppCompat Toolbar.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar of the camera screen.
 */
public class MyToolBar extends Toolbar {
    public MyToolBar(Context context) {
        super(context);
    }

    public MyToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
