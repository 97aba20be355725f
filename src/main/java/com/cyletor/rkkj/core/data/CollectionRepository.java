/*
 * Handles two requests. upload sends a map as a JSON body and publishes the server's text reply to
 * mutableLiveData. shortage passes a plain string and publishes a list of Shortage entries. Errors
 * go to showError and each subscription to addDisposable.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.Shortage;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class CollectionRepository extends StatusViewModel {

    public MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getMutableLiveData() {
        return mutableLiveData;
    }


    public MutableLiveData<List<Shortage>> shortage = new MutableLiveData<>();

    /**
     * Shares its name with the loader below: the no-argument form returns the LiveData, and the
     * String form starts a request.
     */
    public MutableLiveData<List<Shortage>> shortage() {
        return shortage;
    }


    /**
     * 上传数据
     */
    public void upload(Map<String, Object> map) {
        Disposable disposable = apiService.upload(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Each successful upload replaces the previous reply; an observer that
                        // subscribes late only sees the latest one.
                        mutableLiveData.setValue(result);

                    }

                });
        addDisposable(disposable);
    }

    /**
     * 获取欠货信息
     */
    public void shortage(String map) {
        // Unlike upload, the argument is sent as given, with no JSON conversion.
        Disposable disposable = apiService.shortage(map)
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<List<Shortage>>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<Shortage> result) {
                        shortage.setValue(result);

                    }

                });
        addDisposable(disposable);
    }

}
