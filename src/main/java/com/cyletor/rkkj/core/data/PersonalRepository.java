/*
 * Feeds a personal profile page. It loads profile info by user id and role, customer info,
 * dynamics and follow or fan data; it also follows a user, checks a binding with a customer and
 * loads a customer's recognition records. Each public method starts one request, registers it with
 * addDisposable and posts the reply to the MutableLiveData of the same name, which the no-argument
 * overload returns. A failure only goes to showError and leaves the field's last value unchanged.
 * Three methods read the logged-in user's access token, so a saved login user is required for
 * them.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.DiscernRecord;
import com.cyletor.rkkj.bean.FansResult;
import com.cyletor.rkkj.bean.FollowFansBean;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.PersonalDynamic;
import com.cyletor.rkkj.bean.PersonalInfoBean;

import app.context.AppSettings;
import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;
import app.common.RequestParams;

import java.util.Map;

public class PersonalRepository extends StatusViewModel {

    public MutableLiveData<PersonalInfoBean> userInfo = new MutableLiveData<>();

    public MutableLiveData<PersonalInfoBean> userInfo() {
        return userInfo;
    }

    public void userInfo(String userId, String role) {
        // userId and role go to getUserInfo as separate arguments, not in a JSON body.
        addDisposable(apiService.getUserInfo(userId, role)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<PersonalInfoBean>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(PersonalInfoBean data) {
                        userInfo.setValue(data);
                    }
                }));
    }

    /**
     * Customer info for customerId, loaded the same way as in MyRecordDetailRepository.
     */
    public MutableLiveData<CustomerInfo> userInfo2 = new MutableLiveData<>();

    public MutableLiveData<CustomerInfo> userInfo2() {
        return userInfo2;
    }

    public void userInfo2(String customerId) {
        // The reset clears keys left in the shared static builder by any earlier request, before
        // accessToken and customerId are added.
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

    public MutableLiveData<PersonalDynamic> personalDynamic = new MutableLiveData<>();

    public MutableLiveData<PersonalDynamic> personalDynamic() {
        return personalDynamic;
    }

    public void personalDynamic(Map<String, Object> params) {
        addDisposable(apiService.getPersonalDynamic(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<PersonalDynamic>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(PersonalDynamic data) {
                        personalDynamic.setValue(data);
                    }
                }));
    }

    /**
     * Last follow result with its row position; replaced on each success.
     */
    public MutableLiveData<FansResult> focus = new MutableLiveData<>();

    public MutableLiveData<FansResult> focus() {
        return focus;
    }

    /**
     * position is never sent; it only comes back with the reply so the observer can update the
     * right row.
     */
    public void focus(Map<String, Object> params, int position) {
        addDisposable(apiService.focus(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Example: focus(params, 5) answered with some text posts a FansResult
                        // holding that text and position 5.
                        FansResult rt = new FansResult(data, position);
                        focus.setValue(rt);
                    }
                }));
    }


    public MutableLiveData<FollowFansBean> followFans = new MutableLiveData<>();

    public MutableLiveData<FollowFansBean> followFans() {
        return followFans;
    }

    public void followFans(Map<String, Object> params) {
        addDisposable(apiService.getFollowFans(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<FollowFansBean>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(FollowFansBean followFansBean) {
                        followFans.setValue(followFansBean);
                    }
                }));
    }

    /**
     * Server's Boolean answer for the last checkBind request.
     */
    public MutableLiveData<Boolean> checkBind = new MutableLiveData<>();

    public MutableLiveData<Boolean> checkBind() {
        return checkBind;
    }

    /**
     * Uses the same builder sequence as userInfo2: reset, then the token and customerId.
     */
    public void checkBind(String customerId) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("customerId", customerId);
        addDisposable(apiService.checkBind(RetailerApi.toJsonBody(RequestParams.build()))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Boolean>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        // The Boolean is posted as received, including null.
                        checkBind.setValue(data);
                    }
                }));
    }

    /**
     * 获取用户的识别记录
     */

    public MutableLiveData<Page<DiscernRecord>> getCustomerDiscernRecord = new MutableLiveData<>();

    public MutableLiveData<Page<DiscernRecord>> getCustomerDiscernRecord() {
        return getCustomerDiscernRecord;
    }

    /**
     * Needs a logged-in user, because the access token is read before the request starts. userId,
     * current and size are forwarded unchanged to RetailerApi.loadDiscernRecords, which takes the
     * observer and returns the subscription.
     */
    public void getCustomerDiscernRecord(String userId, int current, int size) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("userId", userId);
        RequestParams.put("current", current);
        RequestParams.put("size", size);
        addDisposable(RetailerApi.loadDiscernRecords(userId, current, size, new BaseObserver<Page<DiscernRecord>>() {
            @Override
            public void onFailure(String error) {
                showError(error);
            }

            @Override
            public void onSuccess(Page<DiscernRecord> data) {
                getCustomerDiscernRecord.setValue(data);
            }
        }));
    }

}
