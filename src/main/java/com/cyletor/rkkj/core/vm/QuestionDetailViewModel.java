/*
 * Backs a question-detail screen. It loads the question, related questions by pdId and pages of
 * user comments, sends collect requests, and flattens comment pages into one adapter list. Items
 * use type 1 for a top-level comment, 2 for a reply and 3 for a section header, and
 * buildCommentList places each reply directly after its parent.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.QuestionCommentBean;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.bean.QuestionList;
import com.cyletor.rkkj.bean.UserCommentBean;
import com.cyletor.rkkj.core.data.QuestionDetailRepository;

import app.util.StringUtils;
import app.context.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionDetailViewModel extends BaseViewModel<QuestionDetailRepository> {
    public QuestionDetail.QuizInfoBean quizInfo;

    /**
     * 问题编号
     */
    public String questionNo;

    public QuestionDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDetail(String questionNo) {
        Map<String, Object> params = StringUtils.mapOf("questionNo", questionNo);
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        model.getDetail(params);
    }

    public MutableLiveData<QuestionList> getQuestionData() {
        return model.getQuestionData();
    }

    /**
     * Fetches only page 1 with five entries for the given pdId.
     */
    public void loadQuestions(String pdId) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("current", 1);
        params.put("size", 5);
        params.put("pdId", pdId);
        model.getQuestion2(params);
    }

    /**
     * 收藏问题
     *
     * @param questionNo 问题编号
     */
    public void collectQuestion(String questionNo) {
        Map<String, Object> params = StringUtils.mapOf("questionNo", questionNo);
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        model.setCollect(params);
    }

    /**
     * 将用户评论转化为用户评论的 adapter 数据
     *
     * @param userComment 用户评论信息
     * @return 问题评论
     */
    public List<QuestionCommentBean> buildCommentList(UserCommentBean userComment) {
        // Example: record A with replies a1 and a2, then record B with none, gives [A(1), a1(2),
        // a2(2), B(1)]. A page with no records gives an empty list.
        List<QuestionCommentBean> commentBean = new ArrayList<>();
        for (UserCommentBean.RecordsBean comment : userComment.getRecords()) {
            QuestionCommentBean itemComment = new QuestionCommentBean();
            itemComment.setType(1);
            itemComment.setCommentBean(comment);
            commentBean.add(itemComment);
            for (UserCommentBean.RecordsBean childComment : comment.getChildReplayList()) {
                QuestionCommentBean itemChildComment = new QuestionCommentBean();
                itemChildComment.setType(2);
                itemChildComment.setCommentBean(childComment);
                // setParentNo writes the parent's replyNo into the reply record itself, so the
                // UserCommentBean passed in is changed too.
                itemChildComment.getCommentBean().setParentNo(comment.getReplyNo());
                commentBean.add(itemChildComment);
            }
        }
        return commentBean;
    }

    /**
     * Header items share type 3 with createFarmerHeader and differ only in title; total is stored
     * as their count.
     */
    public QuestionCommentBean createExpertHeader(int total) {
        QuestionCommentBean result = new QuestionCommentBean();
        result.setType(3);
        result.setTitle("专家回答");
        result.setCount(total);
        return result;
    }

    public QuestionCommentBean createFarmerHeader(int total) {
        QuestionCommentBean result = new QuestionCommentBean();
        result.setType(3);
        result.setTitle("农户回答");
        result.setCount(total);
        return result;
    }

    /**
     * @param questionNo 问题编号
     * @param replyType  回复类型
     * @param pageNumber 查询哪一页
     * @param pageSize   该页的查询数量
     */
    public void loadUserComments(String questionNo, int replyType, int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("questionNo", questionNo);
        params.put("replyType", replyType);
        params.put("current", pageNumber);
        params.put("size", pageSize);
        // replyType goes into the request map and is also passed to model as a separate argument.
        model.userComment(params, replyType);
    }





}
