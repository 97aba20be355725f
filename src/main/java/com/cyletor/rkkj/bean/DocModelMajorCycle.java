/*
 * Plain holder of a stage's numeric id, its name and its edit flag, read through getters; editFlag
 * is false until set.
 */
package com.cyletor.rkkj.bean;

/**
 * A stage of a planting programme in its stage list; editFlag tells whether it was filled in.
 */
public class DocModelMajorCycle {
    public int stageId;
    public String stageName;
    public boolean editFlag;

    public int getStageId() {
        return stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public boolean isEditFlag() {
        return editFlag;
    }
}
