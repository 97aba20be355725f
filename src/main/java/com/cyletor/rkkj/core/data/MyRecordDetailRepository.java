/*
 * Loads two things for a record detail screen: the record, from a caller-built parameter map, and
 * a customer's info, keyed by customer id plus the logged-in user's access token. Each result is
 * posted to its own MutableLiveData. A failure only calls showError and leaves the previous value
 * in place.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.RecoedDetail;

import app.context.AppSettings;
import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;
import app.common.RequestParams;

import java.util.Map;

public class MyRecordDetailRepository extends StatusViewModel {
    public MutableLiveData<RecoedDetail> identificationRecord = new MutableLiveData<>();

    public MutableLiveData<RecoedDetail> getIdentificationRecord() {
        return identificationRecord;
    }

    public void getRecord(Map<String, Object> params) {
        // The map is sent as the JSON body exactly as given; no token is added here, so the caller
        // must include what the endpoint needs.
        addDisposable(apiService.getRecordDetail(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<RecoedDetail>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(RecoedDetail identifyLatestRecord) {
                        identificationRecord.setValue(identifyLatestRecord);
                    }
                }));
    }

    public MutableLiveData<CustomerInfo> userInfo2 = new MutableLiveData<>();

    public MutableLiveData<CustomerInfo> userInfo2() {
        return userInfo2;
    }

    public void userInfo2(String customerId) {
        // RequestParams is shared static state, so it is reset first to drop keys left by an
        // earlier request. AppSettings.getLoginUser() must return a user, since its access token
        // is read directly.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("customerId", customerId);
        addDisposable(apiService.getCustomerInfo(RetailerApi.toJsonBody(RequestParams.build()))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<CustomerInfo>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(CustomerInfo data) {
                        userInfo2.setValue(data);
                    }
                }));
    }
}
