package lib.toast.core.ui.style;

import android.view.View;

/**
 * Supplies the view a toast shows for its text.
 */
public interface ToastViewProvider {
    /**
     * Called on the main thread for each toast, and must return a new view every time.
     */
    View createView(CharSequence text, ToastInfo info);
}
