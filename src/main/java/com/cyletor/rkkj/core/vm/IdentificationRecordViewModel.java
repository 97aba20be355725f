/*
 * Requests one page of identification records with the logged-in user's token. The caller chooses
 * both the page number and the page size, instead of the fixed size of 20 used elsewhere.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.IdentificationRecordRepository;

import app.context.AppSettings;

import java.util.HashMap;
import java.util.Map;

public class IdentificationRecordViewModel extends BaseViewModel<IdentificationRecordRepository> {
    public IdentificationRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRecords(int pageNumber, int pageSize){
        Map<String,Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("current", pageNumber);
        map.put("size", pageSize);
        model.getRecord(map);
    }
}
