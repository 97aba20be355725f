/*
 * Bundles two lists of V2TIMConversation, one named for conversations to refresh and one for all
 * of them, with a total unread count.
 */
package com.cyletor.rkkj.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

public class ImRefreshBean {
    public List<V2TIMConversation> refreshConversationList;
    public List<V2TIMConversation> allConversationList;
    /**
     * Starts with an upper-case letter, so the setter assigns it without this. Defaults to 0, and
     * nothing here derives it from either list.
     */
    public int ImUnReadCountAll;

    public List<V2TIMConversation> getAllConversationList() {
        return allConversationList;
    }

    public void setAllConversationList(List<V2TIMConversation> allConversationList) {
        this.allConversationList = allConversationList;
    }

    public int getImUnReadCountAll() {
        return ImUnReadCountAll;
    }

    public void setImUnReadCountAll(int imUnReadCountAll) {
        ImUnReadCountAll = imUnReadCountAll;
    }

    public List<V2TIMConversation> getRefreshConversationList() {
        return refreshConversationList;
    }

    public void setRefreshConversationList(List<V2TIMConversation> refreshConversationList) {
        this.refreshConversationList = refreshConversationList;
    }
}
