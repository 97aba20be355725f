/*
 * Keeps search-screen state: the current page number and the keyword as observable LiveData. No
 * requests are made from here.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.SearchRepository;

public class SearchViewModel extends BaseViewModel<SearchRepository> {

    public int currentPage;

    public MutableLiveData<String> keyword = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

}
