/*
 * The outer class has no fields and only groups Result, which reuses the question and
 * identification types of QuestionDetail. Both fields of Result stay null unless assigned, so a
 * message without results has a null discernList.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * Payload of a chat message that shares a question with its identification results.
 */
public class MyMessageResult {
    /**
     * A question shared in the chat: the question and the identification results it carries.
     */
    public static class Result {
        public List<QuestionDetail.DiscernListBean> discernList;
        public QuestionDetail.QuizInfoBean quizInfo;

        public List<QuestionDetail.DiscernListBean> getDiscernList() {
            return discernList;
        }

        public QuestionDetail.QuizInfoBean getQuizInfo() {
            return quizInfo;
        }
    }
}
