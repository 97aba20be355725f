/*
 * Wraps a MutableLiveData so that every observer registered through observe sees a value only
 * while a pending flag is set, and clears that flag as it delivers. setValue raises the flag
 * before dispatching, which is what makes one set produce at most one delivery.
 */
package com.cyletor.rkkj.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData whose value is delivered once per setValue, so a status message is not shown again
 * when an observer re-subscribes (for example after rotation).
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * The flag is set by setValue and cleared by the first wrapper that delivers. It is public and
     * shared by every observer of this instance.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            // compareAndSet clears the flag in the same step as delivering, so when several
            // observers are registered only the first one called gets the value. The others see
            // false and skip it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(T value) {
        // The flag must be raised before super.setValue, because that call dispatches at once to
        // active observers, and they test the flag.
        pending.set(true);
        super.setValue(value);
    }
}
