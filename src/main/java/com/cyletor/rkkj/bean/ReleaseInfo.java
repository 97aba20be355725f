/*
 * Holds four strings, cropId, discernNo, questionNo and the image reference myImg, as public
 * fields with matching getters and setters. Each stays null until set, and nothing is validated.
 */
package com.cyletor.rkkj.bean;

public class ReleaseInfo {

    public String cropId;
    public String discernNo;
    public String myImg;
    public String questionNo;

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public String getDiscernNo() {
        return discernNo;
    }

    public void setDiscernNo(String discernNo) {
        this.discernNo = discernNo;
    }

    public String getMyImg() {
        return myImg;
    }

    public void setMyImg(String myImg) {
        this.myImg = myImg;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }
}
