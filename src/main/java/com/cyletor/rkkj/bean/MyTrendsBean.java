/*
 * One page of messages with its page number, page count, total and records. Each record holds a
 * title, content, creation time and action string; the time is kept as text and nothing here
 * parses it.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * One page of site messages of one type (system push...).
 */
public class MyTrendsBean {
    public int current;
    public int pages;
    public List<RecordsBean> records;
    public int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A site message; action is the path it leads to.
     */
    public static class RecordsBean {
        /**
         * Kept as a raw string; nothing here checks that it is a valid path.
         */
        public String action;
        public String content;
        public String createTime;
        public String title;

        public String getAction() {
            return action;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }
    }
}
