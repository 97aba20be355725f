/*
 * Wraps a question number, an int state and a QuestionDetail payload in quizReplyResp. The state
 * is stored as given, and nothing here relates it to the payload or checks that questionNo matches
 * it.
 */
package com.cyletor.rkkj.bean;

public class QuietResult {
    public String questionNo;
    public QuestionDetail quizReplyResp;

    public int state;

    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    public QuestionDetail getQuizReplyResp() {
        return quizReplyResp;
    }

    public void setQuizReplyResp(QuestionDetail quizReplyResp) {
        this.quizReplyResp = quizReplyResp;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
