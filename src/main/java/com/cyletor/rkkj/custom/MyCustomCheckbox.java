/*
 * A plain AppCompat check box that only passes both constructors through, with no behaviour of its
 * own.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box of the customer picker.
 */
public class MyCustomCheckbox extends AppCompatCheckBox {
    public MyCustomCheckbox(Context context) {
        super(context);
    }

    public MyCustomCheckbox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
