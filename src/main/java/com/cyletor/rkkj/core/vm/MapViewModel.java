/*
 * Requests a page of nearby entries through WarningRepository, centred on the location stored in
 * AppSettings.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.RetailerBean;
import com.cyletor.rkkj.core.data.WarningRepository;

import app.context.AppSettings;

import java.util.HashMap;
import java.util.Map;

public class MapViewModel extends BaseViewModel<WarningRepository> {
    private MutableLiveData<Page<RetailerBean>> friends = new MutableLiveData<>();
    public MapViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * radius comes from the caller. Latitude and longitude are read from AppSettings' last stored
     * location, the token comes from the logged-in user, and each page holds 20 entries.
     */
    public void loadFriendList(int radius, int page) {
        Map<String,Object> request = new HashMap<>();
        request.put("radius",radius);//查询半径
        request.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        request.put("latitude",AppSettings.getLastLocationLatitude());
        request.put("longitude",AppSettings.getLastLocationLongitude());
        request.put("current",page);
        request.put("size",20);

        model.getFriendList(request);

    }

}
