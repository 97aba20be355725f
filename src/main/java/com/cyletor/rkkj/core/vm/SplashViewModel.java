/*
 * Holds no logic of its own; its constructor only binds a SplashRepository to the shared
 * view-model base.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.SplashRepository;

public class SplashViewModel extends BaseViewModel<SplashRepository> {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }
}
