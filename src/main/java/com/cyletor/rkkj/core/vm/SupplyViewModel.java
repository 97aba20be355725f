/*
 * Builds the requests for creating, deleting and listing the user's supply and demand posts and
 * passes them to SupplyRepository. Creating a post uploads its images first; the create request is
 * sent only from the upload's done callback, and a failed upload shows an error and creates
 * nothing. Delete and list each refill the shared RequestParams builder from the logged-in user's
 * token and their arguments.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.SupplyRepository;

import app.context.AppSettings;
import app.common.RequestParams;
import app.common.Uploader;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class SupplyViewModel extends BaseViewModel<SupplyRepository> {

    public SupplyViewModel(@NonNull Application application) {
        super(application);
    }

    //撰写提供和需求
    public void createSupply(List<String> images, String commit, String title) {
        // images must be non-empty, because the cover size is read from the first image before
        // anything is uploaded.
        int faceHeight = CommonUtils.getImageSize(images.get(0)).getmHeight();
        int faceWidth = CommonUtils.getImageSize(images.get(0)).getmWidth();
        // Request fields go into the shared RequestParams builder and are copied out before the
        // upload; images are added to that copy in the upload callback.
        RequestParams.clear();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("address", AppSettings.getLastLocationAddress());
        RequestParams.put("content", commit);
        RequestParams.put("faceHeight", faceHeight);
        RequestParams.put("faceWidth", faceWidth);
        RequestParams.put("latitude", AppSettings.getLastLocationLatitude());
        RequestParams.put("longitude", AppSettings.getLastLocationLongitude());
        RequestParams.put("sdType", 0);
        RequestParams.put("title", title);
        Map<String, Object> params = RequestParams.build();
        Uploader uploader = new Uploader();
        uploader.compressEnabled = true;
        uploader.deleteOriginal = false;
        // Images are compressed, the local files are kept, and all of them are uploaded to the
        // supply-demand folder.
        Disposable disposable = uploader.uploadAllToFolder(images, "supply-demand",
                        new Uploader.UploadCallback() {
                            @Override
                            public void progress(int num) {

                            }

                            @Override
                            public void upLoadDone(List<String> urls) {
                                params.put("images", urls);
                                model.create(params);
                            }

                            @Override
                            public void onError() {
                                model.showError("失败，请检查网络后重试");
                            }
                        });
        model.addDisposable(disposable);
    }

    public void deleteSupply(String supplyNo) {
        RequestParams.clear();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("sdNo", supplyNo);
        model.delete(RequestParams.build());
    }

    /**
     * Lists only the user's own posts, 20 per page.
     */
    public void listSupplies( int currPage) {
        RequestParams.clear();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("current", currPage);
        RequestParams.put("size", 20);
        RequestParams.put("onlySelf", true);
        model.list(RequestParams.build());
    }
}
