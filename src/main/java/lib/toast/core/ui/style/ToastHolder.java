/*
 * Shows toasts of one style. Each call to show builds a fresh view from the provider and a fresh
 * Toast with the application context. Calls from other threads are posted to the main looper, so
 * the view and the Toast are always created on the main thread.
 */
package lib.toast.core.ui.style;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import lib.toast.core.util.AppHolder;

/**
 * Shows toasts of one style; it can be called from any thread, the toast is shown on the main
 * thread.
 */
public class ToastHolder {

    /**
     * One handler on the main looper is shared by every holder, and posts from background threads
     * go through it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ToastViewProvider viewProvider;
    public final boolean longDuration;

    public ToastHolder(ToastViewProvider viewProvider, boolean longDuration) {
        this.viewProvider = viewProvider;
        this.longDuration = longDuration;
    }

    public void show(CharSequence text) {
        // On the main thread the toast is shown synchronously. From any other thread it is queued
        // and shown later, after show has already returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            mainHandler.post(() -> showNow(text));
        }
    }

    public void showNow(CharSequence text) {
        // The provider gets the text twice: directly, and inside a ToastInfo together with the
        // duration flag.
        View view = viewProvider.createView(text, new ToastInfo(text, longDuration));
        // The toast uses the application context from AppHolder, so it does not depend on any
        // activity.
        Toast toast = new Toast(AppHolder.getContext());
        toast.setView(view);
        // The boolean flag selects between the platform's two duration constants.
        toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
