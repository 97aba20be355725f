/*
 * Mirrors Page for comments, but with int counts. It adds showNo, which only a setter writes, so
 * code can tag a loaded page with its post before passing it on.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * One page of comments on a post; showNo is set locally to the post they belong to.
 */
public class ShowTimeComments {
    public int current;
    public int pages;
    public List<ShowTimeComment> records;
    public int total;
    public String showNo;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<ShowTimeComment> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setShowNo(String showNo) {
        this.showNo = showNo;
    }
}
