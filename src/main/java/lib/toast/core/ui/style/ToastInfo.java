/*
 * An immutable value carrying the text and duration flag from ToastHolder to the view provider.
 */
package lib.toast.core.ui.style;

/**
 * What a toast is about to show, handed to the view provider.
 */
public class ToastInfo {
    public final CharSequence text;
    public final boolean longDuration;

    public ToastInfo(CharSequence text, boolean longDuration) {
        this.text = text;
        this.longDuration = longDuration;
    }
}
