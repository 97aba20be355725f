/*
 * TextView that shows the font from the asset "DIN.ttf". The Typeface is created once, cached in
 * TypefaceHolder.typeface and shared by every instance.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.text.TypefaceHolder;

public class DinTextView extends AppCompatTextView {

    public DinTextView(Context context) {
        super(context);
        init(context);
    }

    public DinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Only the first instance reads the asset; later ones reuse the cached Typeface.
        if (TypefaceHolder.typeface == null) {
            TypefaceHolder.typeface = Typeface.createFromAsset(context.getAssets(), "DIN.ttf");
        }
        setTypeface(TypefaceHolder.typeface);
    }


}
