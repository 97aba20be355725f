/*
 * Pairs an IM conversation with a user profile.
 */
package com.cyletor.rkkj.bean;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMUserProfile;

public class ChatSpListBean {
    public TIMConversation timConversation;
    public TIMUserProfile timUserProfile;

    /**
     * Sets only the conversation; timUserProfile stays null until setTimUserProfile runs, so
     * readers must allow for a missing profile.
     */
    public ChatSpListBean(TIMConversation timConversation) {
        this.timConversation = timConversation;
    }

    public TIMConversation getTimConversation() {
        return timConversation;
    }

    public TIMUserProfile getTimUserProfile() {
        return timUserProfile;
    }

    public void setTimConversation(TIMConversation timConversation) {
        this.timConversation = timConversation;
    }

    public void setTimUserProfile(TIMUserProfile timUserProfile) {
        this.timUserProfile = timUserProfile;
    }
}
