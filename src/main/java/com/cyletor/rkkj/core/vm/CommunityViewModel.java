/*
 * Builds the paged question-list request, 20 items per page, in one of four modes tried in
 * priority order: status (searchType 2), heat (searchType 1), text search, or the default list
 * with an optional crop filter.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.CommunityRepository;

import app.context.AppSettings;
import app.common.DateUtils;

import java.util.HashMap;

public class CommunityViewModel extends BaseViewModel<CommunityRepository> {

  /**
   * Computed once when the ViewModel is created, so every page in the status, heat and default
   * modes sends the same pageTime.
   */
  public String pageTime = DateUtils.formatFutureTime();

  public CommunityViewModel(@NonNull Application application) {
    super(application);
  }

  public void getQuestionList(int page, String cropId, boolean status, boolean heat,
      String content) {
    if (status) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
      map.put("current", page);
      map.put("size", 20);
      map.put("searchType", 2);
      map.put("pageTime", pageTime);
      model.getQuestion(map);
    } else if (heat) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
      map.put("current", page);
      map.put("size", 20);
      map.put("searchType", 1);
      map.put("pageTime", pageTime);
      model.getQuestion(map);
    } else if (content != null && !content.isEmpty()) {
      model.getQuestion2(page, 20, content);
    } else {
      HashMap<String, Object> map = new HashMap<>();
      map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
      map.put("current", page);
      map.put("size", 20);
      map.put("pageTime", pageTime);
      // In this branch cropId must not be null; "all" leaves out the crop filter.
      if (!cropId.equals("all")) {
        map.put("cropId", cropId);
      }
      model.getQuestion(map);
    }

  }
}
