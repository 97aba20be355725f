/*
 * Wraps a list of com.tencent.imsdk TIMMessage objects, not the V2TIM types used by ImItemBeanNew.
 * The caller's list reference is kept, not copied.
 */
package com.cyletor.rkkj.bean;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

public class ImNewMessage {
    public List<TIMMessage> timMessageList;

    public ImNewMessage(List<TIMMessage> timMessageList) {
        this.timMessageList = timMessageList;
    }

    public List<TIMMessage> getTimMessageList() {
        return timMessageList;
    }

    public void setTimMessageList(List<TIMMessage> timMessageList) {
        this.timMessageList = timMessageList;
    }
}
