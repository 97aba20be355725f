/*
 * Holds one page of a question listing: paging counters plus a list of RecordsBean summaries. Each
 * summary covers one question with its crop, description, image, location, counts, asker and
 * collection state. Nothing here computes or checks anything; every accessor reads or replaces one
 * public field. Unlike QuestionDetail, neither class implements Serializable, so instances can't
 * be written through Java serialization as they stand.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

public class QuestionList {

    /**
     * total, pages, size and current are stored exactly as given. No code here derives pages from
     * total and size, and none bounds current, so code walking the pages must not rely on these
     * values agreeing.
     */
    public int total;
    public int pages;
    public int size;
    public int current;
    public boolean searchCount;


    /**
     * May be null if never set. getRecords returns this same list, not a copy, so changes made
     * through the result alter this page.
     */
    public List<RecordsBean> records;


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A flat summary of one question. Unlike QuestionDetail.QuizInfoBean, it has no weather tag or
     * supplementary images, but it adds distance and expertReply.
     */
    public static class RecordsBean {

        public String questionNo;
        public String cropId;
        public String cropName;
        public String quizDesc;
        public String identifyImg;
        public double identifyLon;
        public double identifyLat;
        public int replyCount;
        public int viewCount;
        public String createTime;
        public String nikeName;
        public String avatarImg;
        public int quizUserId;
        /**
         * distance is never computed here from identifyLat and identifyLon; it is stored as given,
         * and a missing value reads as 0.0, the same as a real distance of zero.
         */
        public float distance;
        /**
         * As in QuizInfoBean, userCollectState and collectTotalNum are independent, so toggling
         * the flag leaves the caller to change the count.
         */
        public boolean userCollectState;//用户收藏标识
        public int collectTotalNum;
        public int userRoleType;
        /**
         * Primitive booleans and ints default to false and 0 when never set, so an absent
         * expertReply reads the same as a false one.
         */
        public boolean expertReply;

        public boolean isExpertReply() {
            return expertReply;
        }

        public void setExpertReply(boolean expertReply) {
            this.expertReply = expertReply;
        }

        public int getUserRoleType() {
            return userRoleType;
        }

        public void setUserRoleType(int userRoleType) {
            this.userRoleType = userRoleType;
        }

        public int getCollectTotalNum() {
            return collectTotalNum;
        }

        public void setCollectTotalNum(int collectTotalNum) {
            this.collectTotalNum = collectTotalNum;
        }

        public boolean isUserCollectState() {
            return userCollectState;
        }

        public void setUserCollectState(boolean userCollectState) {
            this.userCollectState = userCollectState;
        }

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public int getQuizUserId() {
            return quizUserId;
        }

        public void setQuizUserId(int quizUserId) {
            this.quizUserId = quizUserId;
        }

        public String getQuestionNo() {
            return questionNo;
        }

        public void setQuestionNo(String questionNo) {
            this.questionNo = questionNo;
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

        public String getQuizDesc() {
            return quizDesc;
        }

        public void setQuizDesc(String quizDesc) {
            this.quizDesc = quizDesc;
        }

        public String getIdentifyImg() {
            return identifyImg;
        }

        public void setIdentifyImg(String identifyImg) {
            this.identifyImg = identifyImg;
        }

        public double getIdentifyLon() {
            return identifyLon;
        }

        public void setIdentifyLon(double identifyLon) {
            this.identifyLon = identifyLon;
        }

        public double getIdentifyLat() {
            return identifyLat;
        }

        public void setIdentifyLat(double identifyLat) {
            this.identifyLat = identifyLat;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }
    }
}
