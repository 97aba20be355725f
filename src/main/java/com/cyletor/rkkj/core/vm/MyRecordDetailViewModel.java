/*
 * Binds MyRecordDetailRepository to a view model that adds nothing beyond passing the Application
 * to BaseViewModel.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.MyRecordDetailRepository;

public class MyRecordDetailViewModel extends BaseViewModel<MyRecordDetailRepository> {
    public MyRecordDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
