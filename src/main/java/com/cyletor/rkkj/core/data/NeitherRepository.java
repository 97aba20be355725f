/*
 * Sends a disease confirmation built from a caller-supplied map and posts the server's String
 * reply to confirmDease. On failure only showError runs.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import java.util.Map;

public class NeitherRepository extends StatusViewModel {
    /**
     * Holds the last successful reply; it stays unset until a request succeeds.
     */
    public MutableLiveData<String> confirmDease = new MutableLiveData<>();

    public void confirmDease(Map<String, Object> params) {
        addDisposable(apiService.confirmDisease(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(String confirmDe) {
                        confirmDease.setValue(confirmDe);
                    }
                }));
    }

    public MutableLiveData<String> getconfirmDease() {
        return confirmDease;
    }
}
