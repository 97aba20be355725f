/*
 * Fetches four kinds of nearby data: stores, warning data grouped under string keys, friends as a
 * Page, and friends as a flat list. The store request and the warning request exclude each other.
 * Each keeps its subscription in a public field so that starting one disposes the other if it is
 * still pending. This stops a late response from the abandoned request from updating its LiveData.
 * The two friend requests are independent of these and of each other, and every failure goes to
 * showError.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.NearFriend;
import com.cyletor.rkkj.bean.NearStore;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.WarningBeanNear;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class WarningRepository extends StatusViewModel {

    public MutableLiveData<Map<String, List<WarningBeanNear>>> date = new MutableLiveData<>();
    public MutableLiveData<List<NearStore>> store = new MutableLiveData<>();
    public MutableLiveData<List<NearFriend>> friendListMap = new MutableLiveData<>();
    public MutableLiveData<Page<NearFriend>> friendList = new MutableLiveData<>();

    /**
     * These hold the latest store and warning subscriptions and are null until the first call.
     * Each is also registered through addDisposable. Only the opposite method checks them, so two
     * calls to getNearData in a row do not cancel each other, and whichever store response arrives
     * last wins.
     */
    public Disposable disposableWarning, disposableStore;


    public void getFriendList(Map<String, Object> options) {
        addDisposable(apiService.getNearFriends(RetailerApi.toJsonBody(options))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Page<NearFriend>>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(Page<NearFriend> bean) {
                        friendList.setValue(bean);
                    }
                }));
    }

    /**
     * Publishes the flat List form, while getFriendList publishes a Page. Neither call cancels the
     * other or the store and warning requests.
     */
    public void getFriendListMap(Map<String, Object> options) {
        addDisposable(apiService.getNearFriendMap(RetailerApi.toJsonBody(options))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<List<NearFriend>>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(List<NearFriend> bean) {
                        friendListMap.setValue(bean);
                    }
                }));
    }

    public MutableLiveData<Page<NearFriend>> getFriendList() {
        return friendList;
    }

    public MutableLiveData<List<NearFriend>> getFriendListMap() {
        return friendListMap;
    }

    public void getNearData(Map<String, Object> options) {
        // A pending warning request is cancelled so only the store request delivers
        if (disposableWarning != null && !disposableWarning.isDisposed()) {
            disposableWarning.dispose();
        }
        // The handle is stored before addDisposable, so a later getData call can find it and
        // dispose it.
        disposableStore = apiService.getNearStores(RetailerApi.toJsonBody(options))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<List<NearStore>>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(List<NearStore> bean) {
                        store.setValue(bean);
                    }
                });
        addDisposable(disposableStore);
    }

    /**
     * Returns store, which getNearData fills.
     */
    public MutableLiveData<List<NearStore>> getNearDate() {
        return store;
    }

    /**
     * Returns date, which getData fills with the warning map.
     */
    public MutableLiveData<Map<String, List<WarningBeanNear>>> getWarningDate() {
        return date;
    }

    public void getData(Map<String, Object> options) {
        // A pending store request is cancelled so only the warning request delivers
        if (disposableStore != null && !disposableStore.isDisposed()) {
            disposableStore.dispose();
        }
        // The handle is stored here for the same reason as in getNearData: the next getNearData
        // call checks it and disposes it if it is still running.
        disposableWarning = apiService.getWarningData(RetailerApi.toJsonBody(options))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Map<String, List<WarningBeanNear>>>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(Map<String, List<WarningBeanNear>> bean) {
                        date.setValue(bean);
                    }
                });
        addDisposable(disposableWarning);
    }

}
