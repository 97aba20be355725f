package app.callback;

/**
 * Implemented by a screen that hosts the tag filter.
 */
public interface TagFilterListener extends TagFilterHost {
}
