/*
 * Backs the notice screens with four requests: a monthly notice count, customer lookups by id
 * list, a paged notice list and sending a new notice. Each request is registered with
 * addDisposable and posts its result to a dedicated MutableLiveData. A failure only calls
 * showError, so its field keeps the last value it had.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.RetailerNoticeMsg;
import com.cyletor.rkkj.bean.RetailerNoticeMsgResp;

import app.context.AppSettings;
import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;
import app.common.JsonUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NoticeRepository extends StatusViewModel {

    public MutableLiveData<Integer> countNotice = new MutableLiveData<>();

    public void countNoticeByMonth() {
        BaseObserver<Integer> observer = new BaseObserver<Integer>() {
            @Override
            public void onFailure(String error) {
                showError(error);
            }

            @Override
            public void onSuccess(Integer data) {
                // A null count is posted as 0, so observers can unbox the Integer without a null
                // check.
                countNotice.setValue(data == null ? 0 : data);
            }
        };
        // Needs a logged-in user, because the access token is read from AppSettings when the call
        // is made.
        addDisposable(RetailerApi.api.countNoticeByMonth(AppSettings.getLoginUser().getAccessToken())
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(observer));
    }

    public MutableLiveData<Integer> getCountNotice() {
        return countNotice;
    }

    public MutableLiveData<List<CustomerInfo>> getCustomersByIdList = new MutableLiveData<>();

    public MutableLiveData<List<CustomerInfo>> getCustomersByIdList() {
        return getCustomersByIdList;
    }

    public void getCustomersByIdList(List<Long> idList) {
        // loadCustomers takes the observer and returns the subscription, which is registered here.
        addDisposable(RetailerApi.loadCustomers(idList, new BaseObserver<List<CustomerInfo>>() {
            @Override
            public void onFailure(String error) {
                showError(error);
            }

            @Override
            public void onSuccess(List<CustomerInfo> data) {
                getCustomersByIdList.setValue(data);
            }
        }));
    }

    public MutableLiveData<Page<RetailerNoticeMsgResp>> noticeList = new MutableLiveData<>();

    public MutableLiveData<Page<RetailerNoticeMsgResp>> getNoticeList() {
        return noticeList;
    }

    /**
     * page is forwarded as given, together with the fixed value 20; the access token is read when
     * the call is made.
     */
    public void getNoticeList(int page) {
        addDisposable(RetailerApi.loadRetailerNotices(AppSettings.getLoginUser().getAccessToken(),
                        page, 20, new BaseObserver<Page<RetailerNoticeMsgResp>>() {
                            @Override
                            public void onFailure(String error) {
                                showError(error);
                            }

                            @Override
                            public void onSuccess(Page<RetailerNoticeMsgResp> data) {
                                noticeList.setValue(data);
                            }
                        }
                )
        );
    }

    public MutableLiveData<Boolean> send = new MutableLiveData<>();

    public MutableLiveData<Boolean> send() {
        return send;
    }

    public void send(RetailerNoticeMsg msg) {
        BaseObserver<Boolean> observer = new BaseObserver<Boolean>() {
            @Override
            public void onFailure(String error) {
                showError(error);
            }

            @Override
            public void onSuccess(Boolean data) {
                // A null reply is posted as false.
                send.setValue(data == null ? false : data);
            }
        };
        // The message is serialised with JsonUtils into a UTF-8 JSON body built right here, not
        // through RetailerApi.toJsonBody like the other calls.
        addDisposable(RetailerApi.api.sendNotice(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(msg)))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(observer));
    }


}
