/*
 * Serves a question detail page. It loads the question and list data, loads comments, posts a new
 * comment, likes, collects and edits a reply. Each method sends a JSON body through apiService,
 * registers the subscription with addDisposable and posts the reply to one MutableLiveData read
 * through a getter; failures only reach showError. Some methods attach caller context to the reply
 * before posting it, such as a list position or a type, so observers can tell which row or request
 * the result belongs to.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.EditContent;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.bean.QuestionList;
import com.cyletor.rkkj.bean.UserCommentBean;

import app.context.AppSettings;
import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import java.util.HashMap;
import java.util.Map;

public class QuestionDetailRepository extends StatusViewModel {

    /**
     * Comment page from userComment, carrying the type that call was given.
     */
    public MutableLiveData<UserCommentBean> useComment = new MutableLiveData<>();

    /**
     * The created record is posted to commit, not useComment, with position set so the observer
     * knows which row it belongs to.
     */
    public void comment(Map<String, Object> params, int position) {
        addDisposable(apiService.comment(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<UserCommentBean.RecordsBean>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(UserCommentBean.RecordsBean recordsBean) {
                        // setPosition changes the reply before it is posted; position itself is
                        // never sent to the server.
                        recordsBean.setPosition(position);
                        commit.setValue(recordsBean);
                    }
                }));
    }

    /**
     * collect is declared further down; setCollect posts to it.
     */
    public MutableLiveData<String> getCollect() {
        return collect;
    }

    /**
     * Single comment records created by comment, each tagged with the caller's position.
     */
    public MutableLiveData<UserCommentBean.RecordsBean> commit = new MutableLiveData<>();

    public MutableLiveData<UserCommentBean.RecordsBean> getCommit() {
        return commit;
    }

    public MutableLiveData<QuestionDetail> detail = new MutableLiveData<>();

    public MutableLiveData<QuestionDetail> getDetail() {
        return detail;
    }

    public MutableLiveData<EditContent> editReplay = new MutableLiveData<>();

    public MutableLiveData<EditContent> getEditReplay() {
        return editReplay;
    }

    public MutableLiveData<String> like = new MutableLiveData<>();

    public MutableLiveData<String> getLike() {
        return like;
    }

    /**
     * Question list from getQuestion2, posted unchanged.
     */
    public MutableLiveData<QuestionList> QuestionData = new MutableLiveData<>();

    public MutableLiveData<QuestionList> getQuestionData() {
        return QuestionData;
    }

    public void getQuestion2(Map<String, Object> params) {
        addDisposable(apiService.getQuestionList(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<QuestionList>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(QuestionList questionList) {
                        QuestionData.setValue(questionList);
                    }
                }));
    }


    public MutableLiveData<UserCommentBean> getUseComment() {
        return useComment;
    }

    /**
     * 问题详情评论
     */
    public void userComment(Map<String, Object> map, int type) {
        addDisposable(apiService.getUserComments(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<UserCommentBean>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(UserCommentBean userCommentBean) {
                        userCommentBean.setType(type);
                        useComment.setValue(userCommentBean);
                    }
                }));
    }

    /**
     * The whole map named id becomes the request body, not just one id value.
     */
    public void getDetail(Map<String, Object> id) {
        addDisposable(apiService.getQuestionDetail(RetailerApi.toJsonBody(id))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<QuestionDetail>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(QuestionDetail questionDetail) {
                        detail.setValue(questionDetail);
                    }
                }));
    }

    /**
     * Posts the server's like state string as received; no state is toggled locally.
     */
    public void setLike(Map<String, Object> map) {
        addDisposable(apiService.like(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(String likeState) {
                        like.setValue(likeState);
                    }
                }));
    }


    /**
     * Field initialisers run when the object is built, before any method call, so getCollect
     * cannot see this field unassigned even though it is declared later.
     */
    public MutableLiveData<String> collect = new MutableLiveData<>();


    //收藏问题
    public void setCollect(Map<String, Object> map) {
        addDisposable(apiService.collect(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(String collection) {
                        // The result is posted to collect, for observers of getCollect().
                        collect.setValue(collection);
                    }
                }));
    }

    //问题回复编辑
    public void setEditReplay(int parentPosition, int childPosition, String no, String content) {
        // The body keys are fixed here: the new text, the reply number and the logged-in user's
        // token, so a saved login user is required.
        HashMap<String, Object> map = new HashMap<>();
        map.put("replyContent", content);
        map.put("replyNo", no);
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        addDisposable(apiService.editReply(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Only the exact string "true" counts as success; any other reply,
                        // including null, posts nothing and shows no error.
                        if ("true".equals(data)) {
                            // EditContent carries the new text with both positions, so the
                            // observer can update the nested reply row without reloading.
                            EditContent ed = new EditContent();
                            ed.setContent(content);
                            ed.setParentPosition(parentPosition);
                            ed.setChildPosition(childPosition);
                            editReplay.setValue(ed);
                        }
                    }
                }));
    }
}
