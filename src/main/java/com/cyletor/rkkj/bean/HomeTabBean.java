/*
 * Holds a tab's title, set once in the constructor with no setter, and an unread count that starts
 * at 0 and can be changed later.
 */
package com.cyletor.rkkj.bean;

/**
 * A tab of the home screen with its unread count.
 */
public class HomeTabBean {
    public String title;
    public int unReadCount;

    public HomeTabBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
