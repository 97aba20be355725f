package app.callback;

/**
 * The screen a TagFilterPopup filters for.
 */
public interface TagFilterHost {
}
