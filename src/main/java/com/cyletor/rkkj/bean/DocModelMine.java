/*
 * One page of the user's programmes: the current page number, a total count and the records on
 * this page. Unlike the other page holders here, it has a total but no pages field, so any page
 * count must be worked out from total and the page size.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * One page of the user's own planting programmes.
 */
public class DocModelMine {
    public int current;
    public List<RecordsBean> records;
    /**
     * An int count, not a page count.
     */
    public int total;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A planting programme of the user.
     */
    public static class RecordsBean {
        public String breedName;
        public String cropName;
        public String imgUrl;
        public String mainArea;
        public String plantingPatternMsg;
        /**
         * programCategory and programStatus are kept as raw int codes with no enum, so any value
         * passes through unchecked.
         */
        public int programCategory;
        public int programId;
        public int programStatus;
        public String properScaleMsg;
        public String qualityMsg;

        public String getBreedName() {
            return breedName;
        }

        public String getCropName() {
            return cropName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMainArea() {
            return mainArea;
        }

        public String getPlantingPatternMsg() {
            return plantingPatternMsg;
        }

        public int getProgramCategory() {
            return programCategory;
        }

        public int getProgramId() {
            return programId;
        }

        public int getProgramStatus() {
            return programStatus;
        }

        public String getProperScaleMsg() {
            return properScaleMsg;
        }

        public String getQualityMsg() {
            return qualityMsg;
        }
    }
}
