/*
 * Represents one entry in a multi-type list. getItemType returns TYPE, which a MultiItemEntity
 * adapter from the com.chad.library package uses to pick a layout for the item. TYPE is meant to
 * be one of the ten constants below, but setTYPE accepts any int. The other fields are payload
 * slots: text, image string, custom string and code, several response objects and a V2TIMMessage.
 * Nothing ties a payload field to TYPE, so any combination may be set, and unused fields stay null
 * or 0.
 */
package com.cyletor.rkkj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ImItemBeanNew implements MultiItemEntity {

    public String TEXT_Content;
    /**
     * Defaults to 0, which matches none of the constants, so an item whose type was never set
     * reports 0 to the adapter.
     */
    public int TYPE;
    public String IMAGE_ImgUrl;

    public String customStr;
    /**
     * Primitive int, so an unset code reads as 0.
     */
    public int customCode;
    public QuizInfoWithUserInfoResp quizInfoWithUserInfoResp;
    public MyMessageResult.Result result;

    public V2TIMMessage timMessage;
    public SpNotice.Notice spNotice;
    public DiscernWithUserInfoResp discernWithUserInfoResp;

    public DiscernWithUserInfoResp getDiscernWithUserInfoResp() {
        return discernWithUserInfoResp;
    }

    public void setDiscernWithUserInfoResp(DiscernWithUserInfoResp discernWithUserInfoResp) {
        this.discernWithUserInfoResp = discernWithUserInfoResp;
    }

    public SpNotice.Notice getSpNotice() {
        return spNotice;
    }

    public void setSpNotice(SpNotice.Notice spNotice) {
        this.spNotice = spNotice;
    }

    /**
     * Ten distinct codes from 1 to 10, paired MY_ and OTHER_ for text, image and result. A new
     * type needs a value not already used here, because getItemType reports only this number.
     */
    public static final int MY_TEXT = 1;
    public static final int OTHER_TEXT = 2;
    public static final int MY_IMG = 3;
    public static final int OTHER_IMG = 4;
    public static final int MY_RESULT = 5;
    public static final int OTHER_RESULT = 6;
    public static final int CUSTOM = 7;
    public static final int NOTICE_SP = 8;
    public static final int FARMER_DISCERN = 9;
    public static final int FARMER_QUIZ = 10;

    public QuizInfoWithUserInfoResp getQuizInfoWithUserInfoResp() {
        return quizInfoWithUserInfoResp;
    }

    public void setQuizInfoWithUserInfoResp(QuizInfoWithUserInfoResp quizInfoWithUserInfoResp) {
        this.quizInfoWithUserInfoResp = quizInfoWithUserInfoResp;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }

    public String getCustomStr() {
        return customStr;
    }

    public void setCustomStr(String customStr) {
        this.customStr = customStr;
    }

    public int getCustomCode() {
        return customCode;
    }

    public void setCustomCode(int customCode) {
        this.customCode = customCode;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public void setTEXT_Content(String TEXT_Content) {
        this.TEXT_Content = TEXT_Content;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public void setIMAGE_ImgUrl(String IMAGE_ImgUrl) {
        this.IMAGE_ImgUrl = IMAGE_ImgUrl;
    }


    public String getTEXT_Content() {
        return TEXT_Content;
    }

    public String getIMAGE_ImgUrl() {
        return IMAGE_ImgUrl;
    }

    public MyMessageResult.Result getResult() {
        return result;
    }

    public void setResult(MyMessageResult.Result result) {
        this.result = result;
    }

}
