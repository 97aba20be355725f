/*
 * Requests a page of 20 nearby entries around the last stored location, within the given radius,
 * optionally filtered by crop.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.FindDocRepository;

import app.context.AppSettings;

import java.util.HashMap;

public class FindDocViewModel extends BaseViewModel<FindDocRepository> {

  public FindDocViewModel(@NonNull Application application) {
    super(application);
  }

  public void loadDocList(String cropId, int page, String radius) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
    // cropId must not be null; "all" leaves out the crop filter.
    if (!cropId.equals("all")) {
      map.put("cropId", cropId);
    }
    map.put("current", page);
    map.put("size", 20);
    map.put("radius", radius);
    map.put("latitude", AppSettings.getLastLocationLatitude());
    map.put("longitude", AppSettings.getLastLocationLongitude());
    model.getDocList(map);
  }

}
