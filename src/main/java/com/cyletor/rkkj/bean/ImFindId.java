/*
 * Flat holder of values for one record: text identifiers (diagnosisNo, discernNo, questionNo), two
 * int user ids, an int imState, two time strings, an image string, and the top1 pd id and name. It
 * does no conversion or validation. Times stay as Strings, and nothing here interprets imState.
 */
package com.cyletor.rkkj.bean;

public class ImFindId {

    public String createTime;
    public String diagnosisNo;
    public String discernNo;
    /**
     * Both user ids are primitive ints, so an absent value reads as 0 rather than null and cannot
     * be told apart from a real id of 0.
     */
    public int expertsUserId;
    public int farmerUserId;
    public String identifyImg;
    /**
     * Has the same name and int type as InsertRecord.imState, so the value copies across directly.
     * No constants here define what its values mean.
     */
    public int imState;
    public String lastUpdateTime;
    public String questionNo;
    public String top1PdId;
    public String top1PdName;

    public String getCreateTime() {
        return createTime;
    }

    public String getDiagnosisNo() {
        return diagnosisNo;
    }

    public String getDiscernNo() {
        return discernNo;
    }

    public int getExpertsUserId() {
        return expertsUserId;
    }

    public int getFarmerUserId() {
        return farmerUserId;
    }

    public String getIdentifyImg() {
        return identifyImg;
    }

    public int getImState() {
        return imState;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public String getTop1PdId() {
        return top1PdId;
    }

    public String getTop1PdName() {
        return top1PdName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiagnosisNo(String diagnosisNo) {
        this.diagnosisNo = diagnosisNo;
    }

    public void setDiscernNo(String discernNo) {
        this.discernNo = discernNo;
    }

    public void setExpertsUserId(int expertsUserId) {
        this.expertsUserId = expertsUserId;
    }

    public void setFarmerUserId(int farmerUserId) {
        this.farmerUserId = farmerUserId;
    }

    public void setIdentifyImg(String identifyImg) {
        this.identifyImg = identifyImg;
    }

    public void setImState(int imState) {
        this.imState = imState;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    public void setTop1PdId(String top1PdId) {
        this.top1PdId = top1PdId;
    }

    public void setTop1PdName(String top1PdName) {
        this.top1PdName = top1PdName;
    }
}
