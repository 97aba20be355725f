/*
 * Binds NeitherRepository to a view model that adds nothing beyond passing the Application to
 * BaseViewModel.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.NeitherRepository;

public class NeitherViewModel extends BaseViewModel<NeitherRepository> {
    public NeitherViewModel(@NonNull Application application) {
        super(application);
    }

}
