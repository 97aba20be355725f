/*
 * An ImageSpan whose drawable is drawn vertically centred on the text's ascent-to-descent band
 * instead of sitting on the baseline.
 */
package app.ui.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Twice the midpoint between ascent and descent, both relative to baseline y; e.g. y 100,
        // ascent -30, descent 10 gives 180, midpoint 90, so a 40 px drawable goes to 70 with its
        // middle at 90.
        int centerY = y + fm.descent + y + fm.ascent;
        canvas.save();
        int transY = centerY / 2 - b.getBounds().bottom / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
