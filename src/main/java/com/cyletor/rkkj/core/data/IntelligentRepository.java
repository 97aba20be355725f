/*
 * Backs photo identification: aiDiscern sends an uploaded photo's parameters and publishes the
 * result in intelligentResult, and getGarble fetches the look-alike pairs into mutableLiveData.
 * Both calls follow the same path: a JSON body, the shared scheduler composition, and a
 * subscription registered with addDisposable. Failures go to showError and never touch either
 * LiveData, so observers are notified only on success. The two requests are independent and may be
 * called in any order.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.GrableBean;
import com.cyletor.rkkj.bean.IntelligentResult;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import java.util.List;
import java.util.Map;

/**
 * Identification of a pest or disease from a photo, and the look-alikes of a result.
 */
public class IntelligentRepository extends StatusViewModel {

    /**
     * Holds the latest identification result. IntelligentActivity observes it to choose between
     * the result screen and the no-result screen.
     */
    public MutableLiveData<IntelligentResult> intelligentResult = new MutableLiveData<>();

    public MutableLiveData<IntelligentResult> getIntelligentResult() {
        return intelligentResult;
    }

    /**
     * Sends an uploaded photo for identification.
     */
    public void aiDiscern(Map<String, Object> params) {
        // The caller builds the parameters; IntelligentActivity supplies the uploaded object key,
        // the image source and the last known location.
        addDisposable(apiService.aiDiscern(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<IntelligentResult>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(IntelligentResult data) {
                        intelligentResult.setValue(data);
                    }
                }));
    }

    /**
     * The public field and its getter return the same instance, so observers may attach through
     * either one.
     */
    public MutableLiveData<List<GrableBean>> mutableLiveData = new MutableLiveData<>();

    public MutableLiveData<List<GrableBean>> getMutableLiveData() {
        return mutableLiveData;
    }

    /**
     * Pairs of easily confused pests for the clicked result (clickPdId) among all results
     * (comparedPdIds).
     */
    public void getGarble(Map<String, Object> params) {
        // Each response replaces the whole list; the pairs are not merged with an earlier
        // response.
        addDisposable(apiService.findGrablePd(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<List<GrableBean>>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(List<GrableBean> data) {
                        mutableLiveData.setValue(data);
                    }
                }));
    }
}
