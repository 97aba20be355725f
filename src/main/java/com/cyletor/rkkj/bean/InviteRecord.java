/*
 * Holds one page of records. It has the same page counters as IdentificationRecord, plus a list of
 * OrdersBean giving column and ascending pairs, and a flat list of RecordsBean. Each RecordsBean
 * has avatar and bind-time strings, int id, isBinded and userId, and nikeName and nodeName
 * strings. Nothing here computes or validates the counters against the records.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

public class InviteRecord {

    public int current;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    /**
     * Each entry names a column and whether it is ascending. Nothing here applies that ordering,
     * so records keep the order in which they were set.
     */
    public List<OrdersBean> orders;
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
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

    /**
     * A column name with a direction flag. asc defaults to false when unset.
     */
    public static class OrdersBean {

        public boolean asc;
        public String column;

        public String getColumn() {
            return column;
        }

        public boolean isAsc() {
            return asc;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }

    public static class RecordsBean {

        public String avatarImg;
        public String bindTime;
        /**
         * id and userId are separate ints. Both default to 0 and are never linked here.
         */
        public int id;
        /**
         * An int rather than a boolean, defaulting to 0. No constants here define which values
         * mean what.
         */
        public int isBinded;
        /**
         * Has the same spelling as LoginUser.nikeName, so values copy across under that name.
         */
        public String nikeName;
        public String nodeName;
        public int userId;

        public String getAvatarImg() {
            return avatarImg;
        }

        public String getBindTime() {
            return bindTime;
        }

        public int getId() {
            return id;
        }

        public int getIsBinded() {
            return isBinded;
        }

        public String getNikeName() {
            return nikeName;
        }

        public String getNodeName() {
            return nodeName;
        }

        public int getUserId() {
            return userId;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public void setBindTime(String bindTime) {
            this.bindTime = bindTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsBinded(int isBinded) {
            this.isBinded = isBinded;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
