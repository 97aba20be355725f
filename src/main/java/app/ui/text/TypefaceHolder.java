/*
 * Holds one process-wide Typeface in a mutable static field, null until some code assigns it.
 */
package app.ui.text;

import android.graphics.Typeface;

public class TypefaceHolder {
    public static Typeface typeface = null;
}
