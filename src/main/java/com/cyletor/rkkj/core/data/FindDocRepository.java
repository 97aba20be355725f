/*
 * Loads a doctor search result, map records of doctors and nearby friends, and weather. Each
 * request except weather converts its map to a JSON body, then sends it through apiService. Every
 * reply is published to its own MutableLiveData. Failures go to showError and subscriptions to
 * addDisposable.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.DocListBean;
import com.cyletor.rkkj.bean.NearFriend;
import com.cyletor.rkkj.bean.WeatherBean;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class FindDocRepository extends StatusViewModel {

    public MutableLiveData<DocListBean> docList = new MutableLiveData<>();

    public MutableLiveData<DocListBean> getDocList() {
        return docList;
    }

    /**
     * Holds bare RecordsBean items, the record type nested in DocListBean, without the surrounding
     * DocListBean object.
     */
    public MutableLiveData<List<DocListBean.RecordsBean>> docListMap = new MutableLiveData<>();

    public MutableLiveData<List<DocListBean.RecordsBean>> getDocListMap() {
        return docListMap;
    }


    public MutableLiveData<List<NearFriend>> friendListMap = new MutableLiveData<>();

    public MutableLiveData<List<NearFriend>> getFriendListMap() {
        return friendListMap;
    }


    //天气
    public MutableLiveData<List<WeatherBean>> weather = new MutableLiveData<>();

    /**
     * Named getWeatherMLD because the no-argument getWeather is already the request method.
     */
    public MutableLiveData<List<WeatherBean>> getWeatherMLD() {
        return weather;
    }

    /**
     * 获取天气信息
     */
    public void getWeather() {
        // Takes no parameters, so the request is the same on every call, and each reply replaces
        // the stored list.
        Disposable disposable = apiService.getWeather()
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<List<WeatherBean>>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<WeatherBean> result) {
                        weather.setValue(result);

                    }

                });
        addDisposable(disposable);
    }

    /**
     * 搜索附近医生
     */
    public void getDocList(Map<String, Object> map) {
        Disposable disposable = apiService.getDocList(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<DocListBean>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(DocListBean result) {
                        // docList and docListMap are independent; a search result here does not
                        // update the map list, nor the reverse.
                        docList.setValue(result);

                    }

                });
        addDisposable(disposable);
    }


    public void getDocListMap(Map<String, Object> map) {
        // Uses a separate endpoint from getDocList; its reply is a plain list of records, so no
        // DocListBean is published.
        Disposable disposable = apiService.getDocListMap(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<List<DocListBean.RecordsBean>>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<DocListBean.RecordsBean> result) {
                        docListMap.setValue(result);
                    }
                });
        addDisposable(disposable);
    }


    public void getFriendListMap(Map<String, Object> map) {
        // Method and endpoint names differ: getFriendListMap calls getNearFriendMap and fills
        // friendListMap.
        Disposable disposable = apiService.getNearFriendMap(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<List<NearFriend>>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<NearFriend> result) {
                        friendListMap.setValue(result);
                    }
                });
        addDisposable(disposable);
    }
}
