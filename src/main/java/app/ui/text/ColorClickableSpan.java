/*
 * A clickable text span that forwards taps to an optional listener and draws its text in a color
 * resource, underlined or not.
 */
package app.ui.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.context.AppSettings;

public class ColorClickableSpan extends ClickableSpan {

    public final View.OnClickListener listener;
    public int colorRes;
    public boolean underlined;

    public ColorClickableSpan(int colorResId, boolean underlined, View.OnClickListener ocl) {
        listener = ocl;
        this.colorRes = colorResId;
        this.underlined = underlined;
    }

    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    public void updateDrawState(TextPaint ds) {
        // Resolves colorRes through the app context on every draw, so it must be a color resource
        // id; link color and underline come only from these fields, replacing ClickableSpan's
        // defaults.
        ds.setColor(AppSettings.getAppContext().getResources().getColor(colorRes));
        ds.setUnderlineText(underlined);
    }
}
