/*
 * Stand-in for Tencent IM SDK (native only): a snapshot of one C2C conversation of the logged-in
 * user, as the conversation manager and listener hand it out.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    final String userID;
    final String showName;
    final String faceUrl;
    final int unreadCount;
    final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, String showName, String faceUrl, int unreadCount, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
