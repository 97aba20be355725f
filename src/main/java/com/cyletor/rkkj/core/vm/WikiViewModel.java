/*
 * Passes crop-type lookups to WikiRepository and builds paged wiki search requests from optional
 * filters.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.WikiRepository;

import app.context.AppSettings;

import java.util.HashMap;
import java.util.Map;

public class WikiViewModel extends BaseViewModel<WikiRepository> {

    public WikiViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCropType(String cropId) {
        model.getCropType(cropId);
    }

    /**
     * A null cropId or content leaves that filter out, and a null type or ALL sends no pdType;
     * results come 20 per page.
     */
    public void searchWiki(String cropId, String content, String type, int currPage) {
        Map<String, Object> params = new HashMap<>();
        if (cropId != null)
            params.put("cropId", cropId);
        if (content != null)
            params.put("searchStr", content);
        params.put("current", currPage);
        params.put("size", 20);
        if (type != null && !type.equals("ALL")) {
            params.put("pdType", type);
        }
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        model.wiki(params);
    }
}
