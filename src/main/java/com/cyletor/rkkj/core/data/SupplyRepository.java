/*
 * Wraps four supply requests: create, delete, detail and list. Each takes a caller-built options
 * map, which RetailerApi.toJsonBody turns into the request body for the inherited apiService. Each
 * result lands in the LiveData field named after its method, which can be read through a
 * no-argument accessor of the same name. Every failure goes to showError and leaves the field
 * unchanged, so observers only ever receive success values.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.SupplyDetail;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import java.util.Map;

public class SupplyRepository extends StatusViewModel {

    public MutableLiveData<String> create = new MutableLiveData<>();
    public MutableLiveData<String> delete = new MutableLiveData<>();
    public MutableLiveData<SupplyDetail> detail = new MutableLiveData<>();
    public MutableLiveData<Page<SupplyDetail>> list = new MutableLiveData<>();

    public MutableLiveData<String> create() {
        return create;
    }

    public MutableLiveData<String> delete() {
        return delete;
    }

    public MutableLiveData<SupplyDetail> detail() {
        return detail;
    }

    public MutableLiveData<Page<SupplyDetail>> list() {
        return list;
    }

    /**
     * The server decides which keys options must contain. The map is serialised as given and not
     * changed here, and the String result is published unchanged.
     */
    public void create(Map<String, Object> options) {
        addDisposable(apiService.createSupply(RetailerApi.toJsonBody(options))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        create.setValue(result);
                    }
                }));
    }

    /**
     * Delete also yields a String rather than a Boolean. Observers of delete see whatever text the
     * server returns.
     */
    public void delete(Map<String, Object> options) {
        addDisposable(apiService.deleteSupply(RetailerApi.toJsonBody(options))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        delete.setValue(result);
                    }
                }));
    }

    /**
     * A single SupplyDetail replaces the previous one in detail. Its lookup keys come entirely
     * from options.
     */
    public void detail(Map<String, Object> options) {
        addDisposable(apiService.getSupplyDetail(RetailerApi.toJsonBody(options))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<SupplyDetail>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(SupplyDetail result) {
                        detail.setValue(result);
                    }
                }));
    }

    /**
     * Each response replaces the Page held in list, so any combining of pages has to happen in the
     * observer.
     */
    public void list(Map<String, Object> options) {
        addDisposable(apiService.getSupplyList(RetailerApi.toJsonBody(options))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Page<SupplyDetail>>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(Page<SupplyDetail> result) {
                        list.setValue(result);
                    }
                }));
    }
}
