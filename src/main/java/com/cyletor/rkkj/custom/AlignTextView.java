/*
 * Justifies text by stretching the spaces between words; below API 26 the text keeps normal
 * alignment.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose lines are justified to both edges (where the platform supports it, API 26+).
 */
public class AlignTextView extends AppCompatTextView {
    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Inter-word justification widens only the spaces, so it has no visible effect on text
            // without spaces.
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
