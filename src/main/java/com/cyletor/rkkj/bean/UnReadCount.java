/*
 * Holds five unread counters for different message kinds as plain public ints, each with a getter
 * and setter named in the field's upper-case form.
 */
package com.cyletor.rkkj.bean;

public class UnReadCount {

    public int TAG_COLLECT;    //标签收藏未读数
    public int BIND_COUNT;     //绑定信息未读数
    public int SYS_PUSH;       //系统推送未读数
    public int REPLY_ME;       //回复我的
    public int IM_COUNT;       //通讯 未读数

    /**
     * Returns the stored value; a counter never set reads as 0, and this class does no totalling
     * across counters.
     */
    public int getBIND_COUNT() {
        return BIND_COUNT;
    }

    public int getIM_COUNT() {
        return IM_COUNT;
    }

    public int getREPLY_ME() {
        return REPLY_ME;
    }

    public int getSYS_PUSH() {
        return SYS_PUSH;
    }

    public int getTAG_COLLECT() {
        return TAG_COLLECT;
    }

    public void setBIND_COUNT(int BIND_COUNT) {
        this.BIND_COUNT = BIND_COUNT;
    }

    public void setIM_COUNT(int IM_COUNT) {
        this.IM_COUNT = IM_COUNT;
    }

    public void setREPLY_ME(int REPLY_ME) {
        this.REPLY_ME = REPLY_ME;
    }

    public void setSYS_PUSH(int SYS_PUSH) {
        this.SYS_PUSH = SYS_PUSH;
    }

    public void setTAG_COLLECT(int TAG_COLLECT) {
        this.TAG_COLLECT = TAG_COLLECT;
    }
}
