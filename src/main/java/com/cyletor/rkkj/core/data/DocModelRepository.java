/*
 * Sends six separate requests and publishes each reply to its own MutableLiveData. create,
 * commitModel, getModeList and saveModeInfo convert a map to a JSON body, while getMajorCycle and
 * stageDetail pass a string. No two requests share a LiveData, so an observer of one never sees
 * another's reply. Failures go to the inherited showError and every subscription to addDisposable.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.DocModelMajorCycle;
import com.cyletor.rkkj.bean.DocModelMine;
import com.cyletor.rkkj.bean.StageBean;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class DocModelRepository extends StatusViewModel {

    //创建结果
    public MutableLiveData<Integer> create = new MutableLiveData<>();

    /**
     * Holds the Integer returned by create; read it through getCreateResult, since the field and
     * the getter have different names.
     */
    public MutableLiveData<Integer> getCreateResult() {
        return create;
    }

    public MutableLiveData<List<DocModelMajorCycle>> majorCycle = new MutableLiveData<>();

    public MutableLiveData<List<DocModelMajorCycle>> getMajorCycle() {
        return majorCycle;
    }

    public MutableLiveData<DocModelMine> modeList = new MutableLiveData<>();

    public MutableLiveData<DocModelMine> getModeList() {
        return modeList;
    }

    public MutableLiveData<String> commitModel = new MutableLiveData<>();

    /**
     * Same name as the request method commitModel(Map); called with no argument it only returns
     * the LiveData and sends nothing. saveModeInfo() and stageDetail() follow the same pattern.
     */
    public MutableLiveData<String> commitModel() {
        return commitModel;
    }

    public MutableLiveData<String> saveModeInfo = new MutableLiveData<>();

    public MutableLiveData<String> saveModeInfo() {
        return saveModeInfo;
    }

    public MutableLiveData<StageBean> stageDetail = new MutableLiveData<>();

    public MutableLiveData<StageBean> stageDetail() {
        return stageDetail;
    }

    /**
     * 模式信息提交
     */
    public void commitModel(Map<String, Object> map) {
        Disposable disposable = apiService.commitModel(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // commitModel and saveModeInfo both reply with a String but write separate
                        // LiveData, so the two results never overwrite each other.
                        commitModel.setValue(result);

                    }

                });
        addDisposable(disposable);
    }

    /**
     * 获取主周期列表
     */
    public void getMajorCycle(String map) {
        // The string is passed to the API as given, with no JSON conversion, unlike the map-based
        // methods.
        Disposable disposable = apiService.getMajorCycle(map)
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<List<DocModelMajorCycle>>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<DocModelMajorCycle> result) {

                        // A reply list replaces the previous one entirely; nothing here merges
                        // pages or items.
                        majorCycle.setValue(result);

                    }

                });
        addDisposable(disposable);
    }

    /**
     * 获取我的模式
     */
    public void getModeList(Map<String, Object> map) {
        Disposable disposable = apiService.getModeList(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<DocModelMine>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(DocModelMine result) {
                        // Each new reply replaces the whole DocModelMine; a late observer receives
                        // only the most recent one.
                        modeList.setValue(result);

                    }

                });
        addDisposable(disposable);
    }


    /**
     * 将模式信息上传至后台
     */
    public void saveModeInfo(Map<String, Object> map) {
        Disposable disposable = apiService.saveModeInfo(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(String result) {

                        saveModeInfo.setValue(result);

                    }

                });
        addDisposable(disposable);
    }
    /**
     * 创建模式详情--获取阶段信息
     */
    public void stageDetail(int stageId) {
        // The int id is sent as text; for example stageId 7 becomes "7".
        Disposable disposable = apiService.stageDetail(String.valueOf(stageId))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<StageBean>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(StageBean result) {
                        stageDetail.setValue(result);

                    }

                });
        addDisposable(disposable);
    }

    /**
     * Takes a Map<String, String> rather than Map<String, Object>, so every value must already be
     * text before the call.
     */
    public void create(Map<String, String> map) {
        Disposable disposable = apiService.create(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<Integer>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(Integer result) {

                        create.setValue(result);

                    }

                });
        addDisposable(disposable);
    }
}
