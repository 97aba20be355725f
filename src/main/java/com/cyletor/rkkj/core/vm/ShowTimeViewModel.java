/*
 * Builds request parameter maps for loading show comments, loading show lists and posting a
 * comment, and hands each map to the repository that performs the request. Every map carries the
 * logged-in user's access token. None of these methods returns data; results come back only
 * through whatever the repository exposes.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.ShowTimeRepository;

import app.context.AppSettings;

import java.util.HashMap;

public class ShowTimeViewModel extends BaseViewModel<ShowTimeRepository> {
    public ShowTimeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadComments(String showNo, int current) {


        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("showNo", showNo);
        map.put("current", current);
        // Comments are fetched ten per page, and current selects the page.
        map.put("size", 10);

        repository.setShowComment(map);
    }


    /**
     * Both branches request 20 items per page for the given page. When is is true, the request
     * also sends favorType 1; when false, that key is left out.
     */
    public void loadShowList(int current, boolean is) {
        if (is) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
            map.put("current", current);
            map.put("size", 20);
            map.put("favorType", 1);
            repository.setShowList(map);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
            map.put("current", current);
            map.put("size", 20);
            repository.setShowList(map);
        }

    }


    public void postComment(String showNo, String replyNo, String content, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("showNo", showNo);
        // When replyNo is null, the replyReplyNo key is left out of the request altogether.
        if (replyNo != null) {
            map.put("replyReplyNo", replyNo);
        }
        map.put("replyContent", content);
        // position is passed to the repository beside the map and is not one of the request
        // parameters.
        repository.setWriteComment(map, position);
    }
}
