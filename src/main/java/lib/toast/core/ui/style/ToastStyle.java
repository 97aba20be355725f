package lib.toast.core.ui.style;

/**
 * A configured toast look; apply() gives the holder that shows it.
 */
public interface ToastStyle {
    /**
     * Each call to apply builds a new holder from the current settings.
     */
    ToastHolder apply();
}
