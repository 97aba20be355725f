/*
 * Loads notice pages and sends a RetailerNoticeMsg. When the message has images it uploads them
 * first, and the upload's Disposable is handed to model so model can dispose it.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.RetailerNoticeMsg;
import com.cyletor.rkkj.core.data.NoticeRepository;

import app.context.AppSettings;
import app.common.Uploader;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NoticeViewModel extends BaseViewModel<NoticeRepository> {
    public NoticeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadNoticeList(int page){
        model.getNoticeList(page);
    }

    public void sendNotice(RetailerNoticeMsg notice ){
        // The token is set before branching so that both the direct send and the send after upload
        // carry it.
        notice.setAccessToken(AppSettings.getLoginUser().getAccessToken());
        // An empty image list skips the upload and sends at once.
        if(notice.getImageList().isEmpty()){
            model.send(notice);
            return;
        }
        Uploader uploader = new Uploader();
        // Images are compressed before upload and the local originals are kept.
        uploader.compressEnabled = true;
        uploader.deleteOriginal = false;
        Disposable disposable = uploader.uploadAllToFolder(notice.getImageList(), "retailer-notice", new Uploader.UploadCallback() {
            @Override
            public void upLoadDone(List<String> filePath) {
                // Replaces the local paths with the paths handed back by the uploader before
                // sending.
                notice.setImageList(filePath);
                model.send(notice);
            }

            @Override
            public void onError() {
                // On failure the notice is not sent; only the retry message is shown.
                model.showError("失败，请检查网络后重试");
            }

            @Override
            public void progress(int progress) {

            }
        });
        model.addDisposable(disposable);
    }



}
