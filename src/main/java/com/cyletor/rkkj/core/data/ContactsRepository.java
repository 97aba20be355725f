/*
 * Fetches contact details for a list of phone numbers through RetailerApi.loadContacts and
 * publishes them to getContactsInfo.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.bean.ContactInfoResp;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ContactsRepository extends StatusViewModel {

    public MutableLiveData<List<ContactInfoResp>> getContactsInfo = new MutableLiveData<>();

    public MutableLiveData<List<ContactInfoResp>> getGetContactsInfo() {
        return getContactsInfo;
    }

    /** 获取联系人详细信息 */
    public void getGetContactsInfo(List<String> receivePhoneNumber) {
        // Failures are dropped here: onFailure is empty, so no error is shown and getContactsInfo
        // keeps its previous value. This request method shares its name with the accessor above,
        // and the list argument tells them apart.
        Disposable disposable = RetailerApi.loadContacts(receivePhoneNumber, new BaseObserver<List<ContactInfoResp>>() {
            @Override
            public void onSuccess(List<ContactInfoResp> resp) {
                getContactsInfo.setValue(resp);
            }
            @Override
            public void onFailure(String errorMsg) {}
        });
        addDisposable(disposable);
    }
}
