/*
 * Describes one stage of a programme as sent by the server: crop id, programme id, name, start and
 * end period, risk factor and a list of nodes. StageBean itself is read-only, while its nested
 * node type has a setter for every field. Periods are plain strings, so their format is whatever
 * the server sends.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * A stage of a planting programme: its period, risk factor and operation nodes.
 */
public class StageBean {
    /**
     * cropId is a String while programId is an int, so the two ids cannot be compared without
     * converting one of them.
     */
    public String cropId;
    public String endPeriod;
    public int programId;
    public String riskFactor;
    /**
     * Nodes in server order; the list is null if none were sent.
     */
    public List<StageListBean> stageList;
    public String stageName;
    public String startPeriod;

    public String getCropId() {
        return cropId;
    }

    public String getEndPeriod() {
        return endPeriod;
    }

    public int getProgramId() {
        return programId;
    }

    public String getRiskFactor() {
        return riskFactor;
    }

    public List<StageListBean> getStageList() {
        return stageList;
    }

    public String getStageName() {
        return stageName;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    /**
     * One operation node of a stage.
     */
    public static class StageListBean {
        /**
         * Each node ties back to a stage through stageId. referPeriod, remark and
         * technicalMeasures are free text. Every field is writable, so a node can be filled by
         * hand.
         */
        public String referPeriod;
        public String remark;
        public int stageId;
        public String stageName;
        public String technicalMeasures;

        public String getReferPeriod() {
            return referPeriod;
        }

        public String getRemark() {
            return remark;
        }

        public int getStageId() {
            return stageId;
        }

        public String getStageName() {
            return stageName;
        }

        public String getTechnicalMeasures() {
            return technicalMeasures;
        }

        public void setReferPeriod(String referPeriod) {
            this.referPeriod = referPeriod;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStageId(int stageId) {
            this.stageId = stageId;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public void setTechnicalMeasures(String technicalMeasures) {
            this.technicalMeasures = technicalMeasures;
        }
    }
}
