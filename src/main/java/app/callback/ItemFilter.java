/*
 * Single-method predicate: test returns a boolean for one item.
 */
package app.callback;

@FunctionalInterface
public interface ItemFilter<T> {
    boolean test(T item);
}
