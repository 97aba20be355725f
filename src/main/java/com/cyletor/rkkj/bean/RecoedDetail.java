/*
 * Holds one record's detail in three parts: a single QuizInfoBean with the entry's text, images,
 * coordinates and counters, a list of DiagnosisListBean entries, and a list of DiscernListBean
 * entries. The three nested classes are static, so each can be created without an enclosing
 * RecoedDetail instance. Each class exposes its data as public fields and also through getter and
 * setter pairs that read and write those same fields, so both routes see the same values. Nothing
 * is computed, copied or validated here. Object and list fields stay null until assigned, and
 * primitive fields start at 0 or false.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

public class RecoedDetail {

    /**
     * A single object, not a list. It is null until assigned, so code reading its members must
     * check it first or risk a NullPointerException.
     */
    public QuizInfoBean quizInfo;
    /**
     * The setter stores the reference it is given and the getter returns that same list. Changes
     * made through either are therefore seen by every holder of the list.
     */
    public List<DiagnosisListBean> diagnosisList;
    /**
     * Follows the same reference rules as diagnosisList, and may be null or empty.
     */
    public List<DiscernListBean> discernList;

    public QuizInfoBean getQuizInfo() {
        return quizInfo;
    }

    public void setQuizInfo(QuizInfoBean quizInfo) {
        this.quizInfo = quizInfo;
    }

    public List<DiagnosisListBean> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisListBean> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public List<DiscernListBean> getDiscernList() {
        return discernList;
    }

    public void setDiscernList(List<DiscernListBean> discernList) {
        this.discernList = discernList;
    }

    /**
     * Flat holder of the quiz entry: strings for identifiers, times, names and image references,
     * doubles for the coordinates, and ints for counters and type codes.
     */
    public static class QuizInfoBean {

        public String avatarImg;
        /**
         * colonizationTime and createTime are kept as raw strings. This class neither parses nor
         * checks their format, so any ordering or comparison is left to the caller.
         */
        public String colonizationTime;
        public String createTime;
        public String cropId;
        public String cropName;
        public String discernNo;
        public String fertilizeDrugState;
        public String identifyImg;
        /**
         * Latitude and longitude are primitive doubles. An unset value reads as 0.0 rather than
         * null, so it cannot be told apart from a real zero coordinate.
         */
        public double identifyLat;
        public double identifyLon;
        public String nikeName;
        /**
         * The area is held twice, as this int and as the string occurrenceAreaStr. The class does
         * not keep the two in step, so setting one leaves the other unchanged.
         */
        public int occurrenceArea;
        public String occurrenceAreaStr;
        public String questionNo;
        public String quizDesc;
        /**
         * replyCount and viewCount are primitive ints that start at 0. The class only stores them
         * and never increments them itself.
         */
        public int replyCount;
        /**
         * userRoleType is a bare int code, and no constants for it are defined in this file.
         */
        public int userRoleType;
        public int viewCount;
        /**
         * Extra image references, which may be null or empty. The getter hands back the stored
         * list itself, not a copy.
         */
        public List<String> replenishImg;
        /**
         * Its getter uses the is prefix, isUserCollectState. userCollectState and collectTotalNum
         * are independent fields, so changing one does not adjust the other and both must be set
         * when the state changes.
         */
        public boolean userCollectState;
        public int collectTotalNum;

        public int getCollectTotalNum() {
            return collectTotalNum;
        }

        public void setCollectTotalNum(int collectTotalNum) {
            this.collectTotalNum = collectTotalNum;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public String getColonizationTime() {
            return colonizationTime;
        }

        public void setColonizationTime(String colonizationTime) {
            this.colonizationTime = colonizationTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getFertilizeDrugState() {
            return fertilizeDrugState;
        }

        public void setFertilizeDrugState(String fertilizeDrugState) {
            this.fertilizeDrugState = fertilizeDrugState;
        }

        public String getIdentifyImg() {
            return identifyImg;
        }

        public void setIdentifyImg(String identifyImg) {
            this.identifyImg = identifyImg;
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

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public int getOccurrenceArea() {
            return occurrenceArea;
        }

        public void setOccurrenceArea(int occurrenceArea) {
            this.occurrenceArea = occurrenceArea;
        }

        public String getOccurrenceAreaStr() {
            return occurrenceAreaStr;
        }

        public void setOccurrenceAreaStr(String occurrenceAreaStr) {
            this.occurrenceAreaStr = occurrenceAreaStr;
        }

        public String getQuestionNo() {
            return questionNo;
        }

        public void setQuestionNo(String questionNo) {
            this.questionNo = questionNo;
        }

        public String getQuizDesc() {
            return quizDesc;
        }

        public void setQuizDesc(String quizDesc) {
            this.quizDesc = quizDesc;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public int getUserRoleType() {
            return userRoleType;
        }

        public void setUserRoleType(int userRoleType) {
            this.userRoleType = userRoleType;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public List<String> getReplenishImg() {
            return replenishImg;
        }

        public void setReplenishImg(List<String> replenishImg) {
            this.replenishImg = replenishImg;
        }

        public boolean isUserCollectState() {
            return userCollectState;
        }

        public void setUserCollectState(boolean userCollectState) {
            this.userCollectState = userCollectState;
        }
    }

    /**
     * One entry of diagnosisList: an identifier, images, a position name, the last message time,
     * the other user's id and name, and a top1Pd id and name pair.
     */
    public static class DiagnosisListBean {

        public String avatarImg;
        public String diagnosisNo;
        public String identifyImg;
        /**
         * imState is a bare int code with no constants defined here, and an unset value reads as
         * 0.
         */
        public int imState;
        public String lastMsgTime;
        public String positionName;
        /**
         * toUserId is a primitive int while toUserName is a String. They are set separately and
         * nothing ties them together.
         */
        public int toUserId;
        public String toUserName;
        /**
         * top1PdId and top1PdName form a pair, but each is stored independently.
         */
        public String top1PdId;
        public String top1PdName;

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

        public String getIdentifyImg() {
            return identifyImg;
        }

        public void setIdentifyImg(String identifyImg) {
            this.identifyImg = identifyImg;
        }

        public int getImState() {
            return imState;
        }

        public void setImState(int imState) {
            this.imState = imState;
        }

        public String getLastMsgTime() {
            return lastMsgTime;
        }

        public void setLastMsgTime(String lastMsgTime) {
            this.lastMsgTime = lastMsgTime;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public int getToUserId() {
            return toUserId;
        }

        public void setToUserId(int toUserId) {
            this.toUserId = toUserId;
        }

        public String getToUserName() {
            return toUserName;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public String getTop1PdId() {
            return top1PdId;
        }

        public void setTop1PdId(String top1PdId) {
            this.top1PdId = top1PdId;
        }

        public String getTop1PdName() {
            return top1PdName;
        }

        public void setTop1PdName(String top1PdName) {
            this.top1PdName = top1PdName;
        }
    }

    /**
     * One entry of discernList. Every field is a String, including dconf and commonNameSort, so
     * this class neither converts them to numbers nor orders the entries.
     */
    public static class DiscernListBean {

        public String commonNameSort;
        public String dconf;
        public String pdId;
        public String pdName;
        public String typicalImg;

        public String getCommonNameSort() {
            return commonNameSort;
        }

        public void setCommonNameSort(String commonNameSort) {
            this.commonNameSort = commonNameSort;
        }

        public String getDconf() {
            return dconf;
        }

        public void setDconf(String dconf) {
            this.dconf = dconf;
        }

        public String getPdId() {
            return pdId;
        }

        public void setPdId(String pdId) {
            this.pdId = pdId;
        }

        public String getPdName() {
            return pdName;
        }

        public void setPdName(String pdName) {
            this.pdName = pdName;
        }

        public String getTypicalImg() {
            return typicalImg;
        }

        public void setTypicalImg(String typicalImg) {
            this.typicalImg = typicalImg;
        }
    }
}
