/*
 * Holds the settings for one toast style, and apply copies them into a ToastHolder that does the
 * showing.
 */
package lib.toast.core.ui.style;

/**
 * Toast settings: the view provider and the duration flag.
 */
public class ToastBuilder implements ToastStyle {

    public final ToastViewProvider viewProvider;
    /**
     * Defaults to false, so toasts are short unless this is set before apply is called. Later
     * changes do not reach holders that already exist.
     */
    public boolean longDuration;

    public ToastBuilder(ToastViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ToastHolder apply() {
        // The flag is copied at this moment into a final field of the holder.
        return new ToastHolder(viewProvider, longDuration);
    }
}
