package lib.toast.core.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates toast layouts with the application context.
 */
public class ViewUtils {

    /**
     * Inflates with the application context, so no activity is needed. When root is given, the
     * inflated view is attached to it.
     */
    public static View inflate(int layoutId, ViewGroup root) {
        return LayoutInflater.from(AppHolder.getContext()).inflate(layoutId, root);
    }
}
