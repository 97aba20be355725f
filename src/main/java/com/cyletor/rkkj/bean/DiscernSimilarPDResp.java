/*
 * Serializable holder of one similar pest or disease: id, name, typical image and similarity, read
 * through getters only.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A pest or disease the photo resembles, with the similarity in percent.
 */
public class DiscernSimilarPDResp implements Serializable {
    /**
     * BigDecimal keeps the percentage exact; it stays null unless assigned, so callers check it
     * before formatting.
     */
    public BigDecimal dconf;
    public String pdId;
    public String pdName;
    public String typicalImg;

    public BigDecimal getDconf() {
        return dconf;
    }

    public String getPdId() {
        return pdId;
    }

    public String getPdName() {
        return pdName;
    }

    public String getTypicalImg() {
        return typicalImg;
    }
}
