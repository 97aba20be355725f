/*
 * Holds one page of records grouped by a date string. The top level carries the page counters
 * (current, pages, size, total, searchCount) and a list of RecordsBean. Each RecordsBean pairs a
 * date with a list of DataBean entries. Nothing here computes or checks the counters: they and the
 * nested lists hold whatever a caller or deserializer sets. Every field is public, so writes can
 * bypass the getters and setters.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

public class IdentificationRecord {

    /**
     * Plain ints with no range check. Nothing here keeps pages, size, total and the length of
     * records consistent with each other.
     */
    public int current;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    /**
     * Null until set, because the implicit default constructor does not create a list, so code
     * that iterates it must check for null first.
     */
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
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
     * Groups entries under a date held as a String. The date is not parsed or validated, so its
     * format is whatever the source supplied.
     */
    public static class RecordsBean {
        /**
         * Declaring this constructor removes the implicit no-argument one, so every RecordsBean
         * must be built with a date and a list, either of which may be null. The list reference is
         * stored as given, so later changes to that list show through getData().
         */
        public RecordsBean(String date, List<DataBean> data) {
            this.date = date;
            this.data = data;
        }

        public String date;
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public String getDate() {
            return date;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * One entry under a date. Every value is a String except qa and the avatar list. dconf is
         * text here but a double in IntelligentResult.SimilarPDsBean, so values passed between the
         * two need conversion.
         */
        public static class DataBean {

            public String createTime;
            public String cropId;
            public String cropName;
            public String dconf;
            public String discernNo;
            public String identifyImg;
            public String pdId;
            public String pdName;
            public boolean qa;
            /**
             * Null until set. Holds plain strings with no check on their form.
             */
            public List<String> diagnosisExpertsAvatars;

            public String getCreateTime() {
                return createTime;
            }

            public String getCropId() {
                return cropId;
            }

            public String getCropName() {
                return cropName;
            }

            public String getDconf() {
                return dconf;
            }

            public String getDiscernNo() {
                return discernNo;
            }

            public String getIdentifyImg() {
                return identifyImg;
            }

            public String getPdId() {
                return pdId;
            }

            public String getPdName() {
                return pdName;
            }

            public boolean isQa() {
                return qa;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCropId(String cropId) {
                this.cropId = cropId;
            }

            public void setCropName(String cropName) {
                this.cropName = cropName;
            }

            public void setDconf(String dconf) {
                this.dconf = dconf;
            }

            public void setDiscernNo(String discernNo) {
                this.discernNo = discernNo;
            }

            public void setIdentifyImg(String identifyImg) {
                this.identifyImg = identifyImg;
            }

            public void setPdId(String pdId) {
                this.pdId = pdId;
            }

            public void setPdName(String pdName) {
                this.pdName = pdName;
            }

            public void setQa(boolean qa) {
                this.qa = qa;
            }

            public List<String> getDiagnosisExpertsAvatars() {
                return diagnosisExpertsAvatars;
            }

            public void setDiagnosisExpertsAvatars(List<String> diagnosisExpertsAvatars) {
                this.diagnosisExpertsAvatars = diagnosisExpertsAvatars;
            }
        }
    }
}
