/*
 * Carries the detail of one question in three parts: a QuizInfoBean with the question, its asker,
 * its counts, its location and its weather tag, a list of DiagnosisListBean entries, and a list of
 * DiscernListBean entries. The outer class and each nested class implement Serializable. A whole
 * QuestionDetail, including the beans inside its lists, can therefore go through Java
 * serialization as one object graph. No method computes anything: every getter returns its field
 * and every setter replaces it. The fields are also public, so direct writes and setter calls
 * change the same state.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from each
 * class's declared members. Adding, removing or retyping a field changes that id, and bytes
 * written before the change then fail to read back with InvalidClassException.
 */
public class QuestionDetail implements Serializable {

    public QuizInfoBean quizInfo;
    /**
     * Lists are stored as given, not copied. For serialization to succeed, the runtime list type
     * must itself be serializable, as ArrayList is. A null list stays null, so callers must check
     * before iterating.
     */
    public List<DiagnosisListBean> diagnosisList;
    /**
     * The field of the same name in QuizInfoWithUserInfoResp holds AppDiscernSimilarResp elements
     * instead, so lists from the two classes can't be swapped.
     */
    public List<DiscernListBean> discernList;

    public List<DiagnosisListBean> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisListBean> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public QuizInfoBean getQuizInfo() {
        return quizInfo;
    }

    public void setQuizInfo(QuizInfoBean quizInfo) {
        this.quizInfo = quizInfo;
    }

    public List<DiscernListBean> getDiscernList() {
        return discernList;
    }

    public void setDiscernList(List<DiscernListBean> discernList) {
        this.discernList = discernList;
    }

    /**
     * Primitive fields such as viewCount, identifyLat and userCollectState can't hold null. An
     * absent value reads as 0, 0.0 or false and can't be told apart from a real zero or a false
     * flag.
     */
    public static class QuizInfoBean implements Serializable{
        public String identifyImg;
        public String cropId;
        public String cropName;
        public String discernNo;
        public String questionNo;
        public String avatarImg;
        public String nikeName;
        public int viewCount;
        /**
         * identifyLat and identifyLon are doubles here but BigDecimal in QuizRecode, so moving a
         * value between the two classes needs a conversion.
         */
        public double identifyLat;
        public double identifyLon;
        /**
         * collectTotalNum and userCollectState have no link in this class: flipping
         * userCollectState leaves collectTotalNum unchanged, so the caller must update both.
         */
        public int collectTotalNum;
        public boolean userCollectState;//用户是否收藏标识
        public int userRoleType;
        public String quizDesc;
        public int quizUserId;
        public int replyCount;
        public String createTime;
        /**
         * occurrenceArea and occurrenceAreaStr are set independently; nothing here derives the
         * text from the int, so setting one leaves the other as it was.
         */
        public int occurrenceArea;
        public String occurrenceAreaStr;
        public String fertilizeDrugState;
        public String colonizationTime;
        /**
         * Already a list of strings here, unlike QuizInfo.replenishImg, which is one JSON string
         * decoded by getReplenishImgList.
         */
        public List<String> replenishImg;

        public String weatherTagCode;//天气标签代码
        public String weatherTagValue;//天气标签内容
        public String weatherTagExtra;//天气标签详情

        public String getWeatherTagCode() {
            return weatherTagCode;
        }

        public void setWeatherTagCode(String weatherTagCode) {
            this.weatherTagCode = weatherTagCode;
        }

        public String getWeatherTagValue() {
            return weatherTagValue;
        }

        public void setWeatherTagValue(String weatherTagValue) {
            this.weatherTagValue = weatherTagValue;
        }

        public String getWeatherTagExtra() {
            return weatherTagExtra;
        }

        public void setWeatherTagExtra(String weatherTagExtra) {
            this.weatherTagExtra = weatherTagExtra;
        }

        public List<String> getReplenishImg() {
            // Returns the stored list itself, so adding to or clearing the result changes this
            // bean.
            return replenishImg;
        }

        public void setReplenishImg(List<String> replenishImg) {
            this.replenishImg = replenishImg;
        }

        public String getFertilizeDrugState() {
            return fertilizeDrugState;
        }

        public void setFertilizeDrugState(String fertilizeDrugState) {
            this.fertilizeDrugState = fertilizeDrugState;
        }

        public String getColonizationTime() {
            return colonizationTime;
        }

        public void setColonizationTime(String colonizationTime) {
            this.colonizationTime = colonizationTime;
        }

        public String getOccurrenceAreaStr() {
            return occurrenceAreaStr;
        }

        public void setOccurrenceAreaStr(String occurrenceAreaStr) {
            this.occurrenceAreaStr = occurrenceAreaStr;
        }

        public int getOccurrenceArea() {
            return occurrenceArea;
        }

        public void setOccurrenceArea(int occurrenceArea) {
            this.occurrenceArea = occurrenceArea;
        }

        public int getQuizUserId() {
            return quizUserId;
        }

        public void setQuizUserId(int quizUserId) {
            this.quizUserId = quizUserId;
        }

        public boolean isUserCollectState() {
            return userCollectState;
        }

        public void setUserCollectState(boolean userCollectState) {
            this.userCollectState = userCollectState;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public String getQuizDesc() {
            return quizDesc;
        }

        public void setQuizDesc(String quizDesc) {
            this.quizDesc = quizDesc;
        }

        public int getUserRoleType() {
            return userRoleType;
        }

        public void setUserRoleType(int userRoleType) {
            this.userRoleType = userRoleType;
        }

        public String getIdentifyImg() {
            return identifyImg;
        }

        public void setIdentifyImg(String identifyImg) {
            this.identifyImg = identifyImg;
        }

        public String getCropId() {
            return cropId;
        }

        public void setCropId(String cropId) {
            this.cropId = cropId;
        }

        public String getCropName() {
            return cropName;
        }

        public void setCropName(String cropName) {
            this.cropName = cropName;
        }

        public String getDiscernNo() {
            return discernNo;
        }

        public void setDiscernNo(String discernNo) {
            this.discernNo = discernNo;
        }

        public String getQuestionNo() {
            return questionNo;
        }

        public void setQuestionNo(String questionNo) {
            this.questionNo = questionNo;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public double getIdentifyLat() {
            return identifyLat;
        }

        public void setIdentifyLat(double identifyLat) {
            this.identifyLat = identifyLat;
        }

        public double getIdentifyLon() {
            return identifyLon;
        }

        public void setIdentifyLon(double identifyLon) {
            this.identifyLon = identifyLon;
        }

        public int getCollectTotalNum() {
            return collectTotalNum;
        }

        public void setCollectTotalNum(int collectTotalNum) {
            this.collectTotalNum = collectTotalNum;
        }
    }

    /**
     * Nothing in this class ties diagnosisNo, toUserId or lastMsgTime to the enclosing question.
     * lastMsgTime is plain text, so any ordering by it is a String comparison, which is correct
     * only if every value uses the same fixed-width format.
     */
    public static class DiagnosisListBean implements Serializable{
        public String diagnosisNo;
        /**
         * imState is a bare int whose values are not defined in this class; a missing value reads
         * as 0, as does a missing toUserId.
         */
        public int imState;
        public String identifyImg;
        public String positionName;
        public String top1PdName;
        public String top1PdId;
        public String toUserName;
        public int toUserId;
        public String lastMsgTime;
        public String avatarImg;

        public String getTop1PdId() {
            return top1PdId;
        }

        public void setTop1PdId(String top1PdId) {
            this.top1PdId = top1PdId;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public String getDiagnosisNo() {
            return diagnosisNo;
        }

        public void setDiagnosisNo(String diagnosisNo) {
            this.diagnosisNo = diagnosisNo;
        }

        public int getImState() {
            return imState;
        }

        public void setImState(int imState) {
            this.imState = imState;
        }

        public String getIdentifyImg() {
            return identifyImg;
        }

        public void setIdentifyImg(String identifyImg) {
            this.identifyImg = identifyImg;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getTop1PdName() {
            return top1PdName;
        }

        public void setTop1PdName(String top1PdName) {
            this.top1PdName = top1PdName;
        }

        public String getToUserName() {
            return toUserName;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public int getToUserId() {
            return toUserId;
        }

        public void setToUserId(int toUserId) {
            this.toUserId = toUserId;
        }

        public String getLastMsgTime() {
            return lastMsgTime;
        }

        public void setLastMsgTime(String lastMsgTime) {
            this.lastMsgTime = lastMsgTime;
        }
    }


    /**
     * Every field, dconf included, is held as text, and nothing here parses or checks it. If
     * commonNameSort is used as a sort key, String.compareTo orders it character by character, so
     * "10" sorts before "9".
     */
    public static class DiscernListBean implements Serializable{
        public String pdName;
        public String commonNameSort;
        public String pdId;
        public String typicalImg;
        public String dconf;

        public String getDconf() {
            return dconf;
        }

        public void setDconf(String dconf) {
            this.dconf = dconf;
        }

        public String getPdName() {
            return pdName;
        }

        public void setPdName(String pdName) {
            this.pdName = pdName;
        }

        public String getCommonNameSort() {
            return commonNameSort;
        }

        public void setCommonNameSort(String commonNameSort) {
            this.commonNameSort = commonNameSort;
        }

        public String getPdId() {
            return pdId;
        }

        public void setPdId(String pdId) {
            this.pdId = pdId;
        }

        public String getTypicalImg() {
            return typicalImg;
        }

        public void setTypicalImg(String typicalImg) {
            this.typicalImg = typicalImg;
        }
    }


}
