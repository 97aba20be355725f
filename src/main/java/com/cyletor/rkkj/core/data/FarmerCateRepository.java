/*
 * Handles personal tag requests for growers. It lists all categories, lists tags or the members of
 * one tag, creates, edits and deletes tags, and adds or removes growers under a tag. Every call
 * except listAll reads the current login user's access token at request time and sends it with its
 * other fields. Each reply lands in its own MutableLiveData. Two replies are reshaped before
 * publishing: createTag pairs the new code with the typed value, and deleteTag pairs the result
 * with the row position.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.CatesArray;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.Status;

import app.context.AppSettings;
import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;
import app.common.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Personal tag view model. Each request rebuilds the shared static RequestParams, so reset, put and
 * build must stay together, with no other request built in between.
 */
public class FarmerCateRepository extends StatusViewModel {

    //个人标签---------create（创建标签）
    public MutableLiveData<CodeValue> createTag = new MutableLiveData<>();

    public MutableLiveData<CodeValue> createTag() {
        return createTag;
    }

    //个人标签---------delete（删除标签）
    public MutableLiveData<Status<Boolean>> deleteTag = new MutableLiveData<>();

    /**
     * Status carries both the server's Boolean and the list position passed to deleteTag.
     */
    public MutableLiveData<Status<Boolean>> deleteTag() {
        return deleteTag;
    }


    //个人标签---------edit（编辑个人标签）
    public MutableLiveData<List<CatesArray>> editTag = new MutableLiveData<>();

    public MutableLiveData<List<CatesArray>> editTag() {
        return editTag;
    }

    //个人标签---------标签成员
    public MutableLiveData<List<CustomerInfo>> listCustomerTag = new MutableLiveData<>();

    /**
     * Accessors with the Md suffix return the LiveData; the plain names listAll, listCustomerTag
     * and listTagCustomer are the request methods.
     */
    public MutableLiveData<List<CustomerInfo>> listCustomerTagMd() {
        return listCustomerTag;
    }

    public MutableLiveData<List<CatesArray>> listAll = new MutableLiveData<>();

    public MutableLiveData<List<CatesArray>> listAllMd() {
        return listAll;
    }


    public MutableLiveData<List<CatesArray>> listTagCustomer = new MutableLiveData<>();

    public MutableLiveData<List<CatesArray>> listTagCustomerMd() {
        return listTagCustomer;
    }

    /**
     * Published only when addOrDelete is not -1; see tagCustomer below.
     */
    public MutableLiveData<Boolean> tagCustomer = new MutableLiveData<>();

    public MutableLiveData<Boolean> tagCustomer() {
        return tagCustomer;
    }

    /**
     * 个人标签 --- 全部分类
     */
    public void listAll() {
        // Sent with no parameters and no access token, unlike every other request here.
        Disposable disposable = RetailerApi.loadCategories(new BaseObserver<List<CatesArray>>() {
            @Override
            public void onFailure(String errorMsg) {
                showError(errorMsg);
            }

            @Override
            public void onSuccess(List<CatesArray> result) {
                listAll.setValue(result);
            }

        });
        addDisposable(disposable);
    }


    /**
     * 个人标签种植户列表
     */
    public void listCustomerTag(String code) {
        RequestParams.reset();
        // The token is read from the login user on each call, not cached here, so each request
        // uses whichever user is current.
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("code", code);

        Disposable disposable = apiService.listCustomerTag(RetailerApi.toJsonBody(RequestParams.build()))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<List<CustomerInfo>>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<CustomerInfo> result) {
                        // Member list for the given tag code; each call replaces the previous
                        // list, because all tags share this one LiveData.
                        listCustomerTag.setValue(result);

                    }

                });
        addDisposable(disposable);
    }

    /**
     * 个人分类列表
     */
    public void listTagCustomer() {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());

        Disposable disposable = apiService.listTagCustomer(RetailerApi.toJsonBody(RequestParams.build()))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<List<CatesArray>>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<CatesArray> result) {
                        // Sends only the access token; no code or filter narrows the reply.
                        listTagCustomer.setValue(result);

                    }

                });
        addDisposable(disposable);
    }


    /**
     * 个人标签 --- 创建
     */
    public void createTag(String code) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("value", code);

        Disposable disposable = apiService.createTag(RetailerApi.toJsonBody(RequestParams.build()))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The server returns only the new tag's code, which is paired with the
                        // value the caller passed in, so the observer gets a full CodeValue.
                        // Example: createTag("Rice") with the reply "T1" publishes code "T1" and
                        // value "Rice".
                        CodeValue codeValue = new CodeValue();
                        codeValue.setCode(result);
                        codeValue.setmValue(code);
                        createTag.setValue(codeValue);

                    }

                });
        addDisposable(disposable);
    }


    /**
     * 个人标签 --- 标签删除
     */
    public void deleteTag(String code, int position) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("code", code);

        Disposable disposable = apiService.deleteTag(RetailerApi.toJsonBody(RequestParams.build()))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<Boolean>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // position is captured from the call and returned with the result, so the
                        // observer knows which list row the reply belongs to.
                        Status<Boolean> status = new Status<>();
                        status.setData(result);
                        status.setPosition(position);

                        deleteTag.setValue(status);

                    }

                });
        addDisposable(disposable);
    }


    /**
     * 个人标签 --- 标签编辑
     */
    public void editTag(String code, String value) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("code", code);
        RequestParams.put("value", value);

        Disposable disposable = apiService.editTag(RetailerApi.toJsonBody(RequestParams.build()))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<List<CatesArray>>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<CatesArray> result) {
                        // The reply is a whole List<CatesArray>, not just the edited tag.
                        editTag.setValue(result);
                    }

                });
        addDisposable(disposable);
    }

    /**
     * 个人标签 --- 给种植户打标签
     */
    public void tagCustomer(final int addOrDelete, String code, List<Long> customerIdList) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("code", code);
        // addOrDelete is sent as given; the only value this class treats specially is -1, which is
        // handled in onSuccess.
        RequestParams.put("addOrDelete", addOrDelete);
        RequestParams.put("customerIdList", customerIdList);

        Disposable disposable = apiService.tagCustomer(RetailerApi.toJsonBody(RequestParams.build()))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(new BaseObserver<Boolean>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // The event is posted before the addOrDelete check, so it fires on every
                        // success, including when addOrDelete is -1.
                        CommonUtils.postEvent(new Event<>(16));
                        // With addOrDelete equal to -1 the result never reaches tagCustomer, and
                        // only the event above reports the change; any other value, for example 1,
                        // publishes the Boolean.
                        if (addOrDelete == -1) return;
                        tagCustomer.setValue(result);

                    }

                });
        addDisposable(disposable);
    }


}
