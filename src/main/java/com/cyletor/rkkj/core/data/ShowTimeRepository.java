/*
 * Fetches and submits show data through the app's API service and publishes each result to its own
 * LiveData for screens to observe. Every set* method turns its parameter map into a JSON body,
 * applies the shared schedulers, subscribes with a BaseObserver and hands the subscription to
 * addDisposable. Successes set the matching LiveData and failures call showError. createShow is
 * the only stream that also receives the error text. writeComment is the only one whose result is
 * stamped with a position supplied by the caller.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.ShowTimeComment;
import com.cyletor.rkkj.bean.ShowTimeComments;
import com.cyletor.rkkj.bean.ShowTimeDetail;
import com.cyletor.rkkj.bean.ShowTimeList;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import java.util.Map;

public class ShowTimeRepository extends StatusViewModel {
    /**
     * Holds either the server's success message or, on failure, the error message.
     */
    public MutableLiveData<String> createShow = new MutableLiveData<>();
    public MutableLiveData<ShowTimeList> ShowList = new MutableLiveData<>();
    public MutableLiveData<ShowTimeDetail> ShowDetail = new MutableLiveData<>();
    public MutableLiveData<ShowTimeComments> ShowComment = new MutableLiveData<>();
    public MutableLiveData<ShowTimeComment> writeComment = new MutableLiveData<>();
    /**
     * likeComment and likeShow change only on success; a failed like shows an error and leaves
     * these values as they were.
     */
    public MutableLiveData<String> likeComment = new MutableLiveData<>();
    public MutableLiveData<String> likeShow = new MutableLiveData<>();

    public MutableLiveData<String> getCreateShow() {
        return createShow;
    }

    public MutableLiveData<String> getLikeComment() {
        return likeComment;
    }

    public MutableLiveData<String> getLikeShow() {
        return likeShow;
    }

    public MutableLiveData<ShowTimeComments> getShowComment() {
        return ShowComment;
    }

    public MutableLiveData<ShowTimeDetail> getShowDetail() {
        return ShowDetail;
    }

    public MutableLiveData<ShowTimeList> getShowList() {
        return ShowList;
    }

    public MutableLiveData<ShowTimeComment> getWriteComment() {
        return writeComment;
    }

    /**
     * 发布秀场
     */
    public void setCreateShow(Map<String, Object> params) {
        // LiveData.setValue must run on the main thread, so every callback in this class depends
        // on applySchedulers delivering results there.
        addDisposable(this.apiService.createShow(RetailerApi.toJsonBody(params)).compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        createShow.setValue(msg);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // The error text is published to createShow before showError. An observer
                        // therefore runs for failures too and gets a plain string in both cases.
                        createShow.setValue(errorMsg);
                        showError(errorMsg);
                    }
                }));
    }

    /**
     * 点赞秀场
     */
    public void setLikeShow(Map<String, Object> params) {
        // Sends a like or unlike for a whole show; the result string reaches likeShow only on
        // success.
        addDisposable(this.apiService.likeShow(RetailerApi.toJsonBody(params)).compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        likeShow.setValue(msg);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }
                }));
    }

    /**
     * 秀场列表
     */
    public void setShowList(Map<String, Object> params) {
        // Each delivered page replaces the value in ShowList; observers decide whether its records
        // replace or extend their rows.
        addDisposable(this.apiService.getShowList(RetailerApi.toJsonBody(params)).compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<ShowTimeList>() {
                    @Override
                    public void onSuccess(ShowTimeList msg) {
                        ShowList.setValue(msg);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }
                }));
    }

    /**
     * 秀场详情
     */
    public void setShowDetail(Map<String, Object> params) {
        // The detail response is published as-is to ShowDetail, which the detail screen binds to
        // its toolbar, image pager and header.
        addDisposable(this.apiService.getShowDetail(RetailerApi.toJsonBody(params)).compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<ShowTimeDetail>() {
                    @Override
                    public void onSuccess(ShowTimeDetail msg) {
                        ShowDetail.setValue(msg);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }
                }));
    }

    /**
     * 秀场评论列表
     */
    public void setShowComment(Map<String, Object> params) {
        // Each comment page replaces the value in ShowComment; the detail screen's observer
        // decides whether it replaces or extends the list.
        addDisposable(this.apiService.getShowComments(RetailerApi.toJsonBody(params)).compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<ShowTimeComments>() {
                    @Override
                    public void onSuccess(ShowTimeComments msg) {
                        ShowComment.setValue(msg);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }
                }));
    }

    /**
     * 评论点赞
     */
    public void setLikeComment(Map<String, Object> params) {
        // Sends a like or unlike for a single comment; only the success string is published.
        addDisposable(this.apiService.likeComment(RetailerApi.toJsonBody(params)).compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        likeComment.setValue(msg);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }
                }));
    }

    /**
     * 评论
     */
    public void setWriteComment(Map<String, Object> params, int position) {
        // position is captured by this observer and written onto the returned comment, so the
        // screen can tell which row the new comment belongs to; the detail screen uses -1 for a
        // comment on the show itself.
        addDisposable(this.apiService.writeComment(RetailerApi.toJsonBody(params)).compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<ShowTimeComment>() {
                    @Override
                    public void onSuccess(ShowTimeComment msg) {
                        // The position is stamped before setValue, so observers always see it
                        // already set.
                        msg.setPosition(position);
                        writeComment.setValue(msg);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showError(errorMsg);
                    }
                }));
    }
}
