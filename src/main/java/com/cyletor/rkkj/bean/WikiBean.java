/*
 * Holds one page of encyclopedia entries with paging data and a list of entry records, like
 * UserCommentBean's paging but without a type field. All values are stored as given, and nothing
 * derives pages, total or current from the list.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * 服务器返回的百科列表
 */
public class WikiBean {

    /**
     * Stored count, not computed from records.size().
     */
    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    /**
     * Null until set; check before iterating.
     */
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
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
     * One entry; it has both crop fields and pd fields, and this class does not say which ones a
     * given record fills.
     */
    public static class RecordsBean {

        /**
         * Kept as given; this class does no sorting by it.
         */
        public String commonNameSort;
        public String type;
        public String cropName;
        public String imgUrl;
        public String cropId;

        /**
         * Null unless this entry carries a pd id, in which case pdName may hold its name.
         */
        public String pdId;
        public String pdName;

        public String getCommonNameSort() {
            return commonNameSort;
        }

        public String getCropId() {
            return cropId;
        }

        public String getCropName() {
            return cropName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPdId() {
            return pdId;
        }

        public String getPdName() {
            return pdName;
        }

        public String getType() {
            return type;
        }

        public void setCommonNameSort(String commonNameSort) {
            this.commonNameSort = commonNameSort;
        }

        public void setCropId(String cropId) {
            this.cropId = cropId;
        }

        public void setCropName(String cropName) {
            this.cropName = cropName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPdId(String pdId) {
            this.pdId = pdId;
        }

        public void setPdName(String pdName) {
            this.pdName = pdName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
