/*
 * Holds diagnosisNo, the experts and farmer user ids, and imState. These are a subset of the
 * fields in ImFindId, with the same names and types.
 */
package com.cyletor.rkkj.bean;

public class InsertRecord {

    public String diagnosisNo;
    /**
     * Both ids default to 0 when unset, so a missing id looks the same as an id of 0.
     */
    public int expertsUserId;
    public int farmerUserId;
    public int imState;

    public String getDiagnosisNo() {
        return diagnosisNo;
    }

    public int getExpertsUserId() {
        return expertsUserId;
    }

    public int getFarmerUserId() {
        return farmerUserId;
    }

    public int getImState() {
        return imState;
    }

    public void setDiagnosisNo(String diagnosisNo) {
        this.diagnosisNo = diagnosisNo;
    }

    public void setExpertsUserId(int expertsUserId) {
        this.expertsUserId = expertsUserId;
    }

    public void setFarmerUserId(int farmerUserId) {
        this.farmerUserId = farmerUserId;
    }

    public void setImState(int imState) {
        this.imState = imState;
    }
}
