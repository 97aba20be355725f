/*
 * Holds one page of user comments with paging data and a list of reply records. Each record can
 * hold child records of the same type, so the replies form a tree of any depth. Every value is
 * stored as given: nothing here computes pages from total and size, checks current against pages,
 * or counts records.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

public class UserCommentBean {

    /**
     * Overall count as stored; it is not derived from records.size(), and the two may differ on a
     * single page.
     */
    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    /**
     * Plain int whose meaning is not set by this class; unset it reads as 0.
     */
    public int type;
    /**
     * Null until set; callers iterating it must check for null first.
     */
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One reply: the replier's details, reply text, like count and its place in a thread through
     * parentNo and replyNo.
     */
    public static class RecordsBean {
        public int replyUserId;
        public int replyUserType;
        public String replyAvatarImg;
        public String replyNikeName;
        public String replyContent;
        public int likeTotalNum;
        /**
         * Kept as a String identifier; this class does not link it to any record's replyNo.
         */
        public String parentNo;
        public String replyNo;
        public String createTime;
        /**
         * Stored flag only; likeTotalNum is not changed when it is set.
         */
        public boolean userLikeState;
        public boolean diagnosisExperts;
        /**
         * Upper-case field name, so setDoc assigns it without "this.", since the parameter doc
         * differs only in case.
         */
        public boolean Doc;
        public String realName;
        public String positionName;
        public int position;
        /**
         * Holds records of this same type, which lets replies nest. Null when a record has no
         * children set, so a recursive walk must stop on null as well as on an empty list.
         */
        public List<RecordsBean> childReplayList;

        public List<RecordsBean> getChildReplayList() {
            return childReplayList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLikeTotalNum() {
            return likeTotalNum;
        }

        public String getParentNo() {
            return parentNo;
        }

        public int getPosition() {
            return position;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getRealName() {
            return realName;
        }

        public String getReplyAvatarImg() {
            return replyAvatarImg;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyNikeName() {
            return replyNikeName;
        }

        public String getReplyNo() {
            return replyNo;
        }

        public int getReplyUserId() {
            return replyUserId;
        }

        public int getReplyUserType() {
            return replyUserType;
        }

        public boolean isDiagnosisExperts() {
            return diagnosisExperts;
        }

        public boolean isDoc() {
            return Doc;
        }

        public boolean isUserLikeState() {
            return userLikeState;
        }

        public void setChildReplayList(List<RecordsBean> childReplayList) {
            this.childReplayList = childReplayList;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiagnosisExperts(boolean diagnosisExperts) {
            this.diagnosisExperts = diagnosisExperts;
        }

        public void setDoc(boolean doc) {
            Doc = doc;
        }

        public void setLikeTotalNum(int likeTotalNum) {
            this.likeTotalNum = likeTotalNum;
        }

        public void setParentNo(String parentNo) {
            this.parentNo = parentNo;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setReplyAvatarImg(String replyAvatarImg) {
            this.replyAvatarImg = replyAvatarImg;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setReplyNikeName(String replyNikeName) {
            this.replyNikeName = replyNikeName;
        }

        public void setReplyNo(String replyNo) {
            this.replyNo = replyNo;
        }

        public void setReplyUserId(int replyUserId) {
            this.replyUserId = replyUserId;
        }

        public void setReplyUserType(int replyUserType) {
            this.replyUserType = replyUserType;
        }

        public void setUserLikeState(boolean userLikeState) {
            this.userLikeState = userLikeState;
        }
    }
}
