/*
 * Fetches the retailer's identification records from the server and publishes each page through
 * identificationRecord. getRecord posts the parameters as a JSON body, and the subscription is
 * registered with addDisposable. A failure goes to showError and leaves the LiveData unchanged, so
 * observers only ever receive successful pages.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.IdentificationRecord;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import java.util.Map;

/**
 * Pages of the retailer's own identification records, grouped by day.
 */
public class IdentificationRecordRepository extends StatusViewModel {
    /**
     * Observers see only the latest page, because each success replaces the previous value instead
     * of appending to it.
     */
    public MutableLiveData<IdentificationRecord> identificationRecord = new MutableLiveData<>();

    public MutableLiveData<IdentificationRecord> getIdentificationRecord() {
        return identificationRecord;
    }

    public void getRecord(Map<String, Object> params) {
        // The map is converted to a JSON request body, so its keys become the body's field names.
        addDisposable(apiService.identificationRecord(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<IdentificationRecord>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(IdentificationRecord data) {
                        // setValue must be called on the main thread, so the schedulers applied
                        // above must deliver results there.
                        identificationRecord.setValue(data);
                    }
                }));
    }
}
