/*
 * Binds IntelligentRepository to a view model that adds nothing beyond passing the Application to
 * BaseViewModel.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.IntelligentRepository;

public class IntelligentViewModel extends BaseViewModel<IntelligentRepository> {
    public IntelligentViewModel(@NonNull Application application) {
        super(application);
    }

}
