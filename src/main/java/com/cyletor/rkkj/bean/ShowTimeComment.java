/*
 * Models a comment tree. Each comment carries its author's id, name, avatar, role type and expert
 * title, its text and time, and a children list of the same type. favorCount and isMyFavor have
 * setters so a like can be shown at once. position ties the comment to its list row.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * A comment on a field show post with its replies; position is local, the list row it belongs to.
 */
public class ShowTimeComment {
    /**
     * Replies use this same class, so the tree nests as deep as the data goes. The field stays
     * null unless it is sent or set.
     */
    public List<ShowTimeComment> children;
    public String createTime;
    public int favorCount;
    public int position;
    public String replyContent;
    public String replyNo;
    public String replyUserAvatar;
    public String replyUserExpertPositionName;
    public int replyUserId;
    public String replyUserName;
    public int replyUserRoleType;
    /**
     * A plain field; the boolean accessor that reads it is named isIsMyFavor.
     */
    public boolean isMyFavor;

    public List<ShowTimeComment> getChildren() {
        return children;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFavorCount() {
        return favorCount;
    }

    public int getPosition() {
        return position;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyNo() {
        return replyNo;
    }

    public String getReplyUserAvatar() {
        return replyUserAvatar;
    }

    public String getReplyUserExpertPositionName() {
        return replyUserExpertPositionName;
    }

    public int getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public int getReplyUserRoleType() {
        return replyUserRoleType;
    }

    public boolean isIsMyFavor() {
        return isMyFavor;
    }

    public void setChildren(List<ShowTimeComment> children) {
        this.children = children;
    }

    public void setFavorCount(int favorCount) {
        this.favorCount = favorCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIsMyFavor(boolean isMyFavor) {
        this.isMyFavor = isMyFavor;
    }
}
