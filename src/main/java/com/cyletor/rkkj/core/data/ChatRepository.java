/*
 * Each public method turns a parameter map into a JSON body, sends one chat service request
 * through apiService and publishes the reply to a MutableLiveData. Status changes and status
 * lookups both write STATUS, so an observer of it sees whichever reply arrived last. Failures go
 * to the inherited showError, and every subscription is handed to addDisposable.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.ImFindId;
import com.cyletor.rkkj.bean.InsertRecord;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ChatRepository extends StatusViewModel {

    public MutableLiveData<String> STATUS = new MutableLiveData<>();

    public MutableLiveData<String> getSTATUS() {
        return STATUS;
    }

    public MutableLiveData<InsertRecord> insertRecord = new MutableLiveData<>();

    public MutableLiveData<InsertRecord> getInsertRecord() {
        return insertRecord;
    }

    public MutableLiveData<ImFindId> imFindId = new MutableLiveData<>();

    public MutableLiveData<ImFindId> getImFindId() {
        return imFindId;
    }

    /**
     * Public entry point so outside code can report an error through the inherited showError.
     */
    public void showErrorMsg(String errorMsg) {
        showError(errorMsg);
    }

    /**
     * 改变客服状态
     */
    public void changeStatus(final Map<String, Object> map) {
        // The same map is read again in onSuccess, so its imState entry must still be in place
        // when the reply arrives.
        Disposable disposable = apiService.changeStatus(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Only the exact text "true" updates STATUS; any other reply, such as
                        // "false", leaves it unchanged. imState must be a String or null, or the
                        // cast throws ClassCastException.
                        if (result.equals("true")) {
                            STATUS.setValue((String) map.get("imState"));
                        }

                    }

                });
        addDisposable(disposable);
    }

    /**
     * 插入聊天记录
     */
    public void insertRecord(Map<String, Object> map) {
        Disposable disposable = apiService.insertRecord(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<InsertRecord>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(InsertRecord result) {

                        // MutableLiveData.setValue must run on the main thread, so this callback
                        // has to be delivered there.
                        insertRecord.setValue(result);

                    }

                });
        addDisposable(disposable);
    }

    /**
     * 获取客服状态
     */
    public void getStatus(Map<String, Object> map) {
        Disposable disposable = apiService.getStatus(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<Integer>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(Integer result) {

                        // The integer reply becomes text so STATUS matches the String values set
                        // by changeStatus; for example 1 becomes "1".
                        STATUS.setValue(String.valueOf(result));

                    }

                });
        addDisposable(disposable);
    }

    /**
     * 获取imid接口
     */
    public void imFindId(Map<String, Object> map) {
        Disposable disposable = apiService.imFindId(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<ImFindId>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ImFindId result) {
                        imFindId.setValue(result);

                    }

                });
        addDisposable(disposable);
    }
}
