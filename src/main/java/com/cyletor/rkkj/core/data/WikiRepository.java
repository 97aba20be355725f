/*
 * Loads wiki content from an options map and crop-type entries from a single string, each through
 * the inherited apiService. The results are published to wiki and cropType. Failures go to
 * showError and leave both fields unchanged.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.CropTypePd;
import com.cyletor.rkkj.bean.WikiBean;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import java.util.List;
import java.util.Map;

public class WikiRepository extends StatusViewModel {

    public MutableLiveData<WikiBean> wiki = new MutableLiveData<>();
    public MutableLiveData<List<CropTypePd>> cropType = new MutableLiveData<>();

    public MutableLiveData<List<CropTypePd>> getCropType() {
        return cropType;
    }

    public MutableLiveData<WikiBean> getWiki() {
        return wiki;
    }

    /**
     * The options map becomes the request body through RetailerApi.toJsonBody. Each response
     * replaces the WikiBean in wiki.
     */
    public void wiki(Map<String, Object> options) {
        addDisposable(apiService.getWiki(RetailerApi.toJsonBody(options))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<WikiBean>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(WikiBean bean) {
                        wiki.setValue(bean);
                    }
                }));
    }

    public void getCropType(String cropType) {
        addDisposable(apiService.getCropType(cropType)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<List<CropTypePd>>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(List<CropTypePd> bean) {
                        // The String parameter cropType hides the LiveData field of the same name
                        // throughout this method and its anonymous observer. That is why the field
                        // is reached as WikiRepository.this.cropType; a plain cropType.setValue
                        // would not compile.
                        WikiRepository.this.cropType.setValue(bean);
                    }
                }));
    }

}
