/*
 * Hands back a ToastBuilder as a ToastStyle, so callers depend only on the interface.
 */
package lib.toast.core.ui.style;

/**
 * Creates toast styles whose view comes from the given provider; short duration unless the
 * builder's flag is set.
 */
public class ToastFactory {

    public static ToastStyle create(ToastViewProvider viewProvider) {
        return new ToastBuilder(viewProvider);
    }
}
