/*
 * Requests one page of the model list, 20 items per page, using the user's access token.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.DocModelRepository;

import app.context.AppSettings;

import java.util.HashMap;

public class DocModelViewModel extends BaseViewModel<DocModelRepository> {
  public DocModelViewModel(@NonNull Application application) {
    super(application);
  }

  public void getModelList(int page, boolean status, int state) {
    // When status is true the request also carries state as its status filter; otherwise no status
    // is sent.
    if (status) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
      map.put("current", page);
      map.put("size", 20);
      map.put("status", state);
      model.getModeList(map);
    } else {
      HashMap<String, Object> map = new HashMap<>();
      map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
      map.put("current", page);
      map.put("size", 20);
      model.getModeList(map);
    }
  }
}
