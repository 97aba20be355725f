/*
 * Collects Rx subscriptions in one CompositeDisposable so that a single unDisposable() call ends
 * them all.
 */
package app.tasks;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps a repository's subscriptions so they end with the view model that owns it.
 */
public class BaseStatusViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes every kept subscription.
     */
    public void unDisposable() {
        // clear() disposes the current subscriptions but leaves the container open, so
        // addDisposable() still works afterwards.
        disposables.clear();
    }
}
