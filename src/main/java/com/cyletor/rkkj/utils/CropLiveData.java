/*
 * App-wide LiveData holding the crop list fetched from RetailerApi. loadCrops fetches only while
 * no non-empty list is held, but loadData always fetches. A successful response replaces the value
 * and notifies observers.
 */
package com.cyletor.rkkj.utils;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.CropList;

import app.api.BaseObserver;
import app.api.RetailerApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CropLiveData extends MutableLiveData<List<CropList>> {

    public static class InstanceHolder {
        public static final CropLiveData INSTANCE = new CropLiveData();
    }

    public static CropLiveData getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns this so callers can chain an observe call. After a failed fetch the value stays null
     * or empty, so the next call tries again.
     */
    public CropLiveData loadCrops(){
        if(getValue() == null || getValue().isEmpty()){
            loadData();
        }
        return this;
    }

    public void loadData() {
        Disposable disposable = RetailerApi.api.getCropList()
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<List<CropList>>() {
                    @Override
                    public void onSuccess(List<CropList> cropLists) {
                        setValue(cropLists);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

}
