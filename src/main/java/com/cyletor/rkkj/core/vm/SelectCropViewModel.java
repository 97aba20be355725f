/*
 * Binds SelectCropRepository to a view model that adds nothing beyond passing the Application to
 * BaseViewModel.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.SelectCropRepository;

public class SelectCropViewModel extends BaseViewModel<SelectCropRepository> {

    public SelectCropViewModel(@NonNull Application application) {
        super(application);
    }

}
