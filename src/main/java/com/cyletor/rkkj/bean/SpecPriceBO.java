/*
 * One priced spec of a product. Serializable lets the whole object, with its BigDecimal price, be
 * written by Java serialization and passed between screens, and every field has a setter.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One spec of a product with its price; number is the count picked locally for a combo.
 */
public class SpecPriceBO implements Serializable {
    /**
     * Starts at 0 until code sets it for a combo.
     */
    public int number;
    /**
     * BigDecimal keeps a price such as 12.30 exact, so with a number of 3, multiply gives exactly
     * 36.90, where a double could drift.
     */
    public BigDecimal price;
    public String spec;
    public long specId;

    public int getNumber() {
        return number;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getSpec() {
        return spec;
    }

    public long getSpecId() {
        return specId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSpecId(long specId) {
        this.specId = specId;
    }
}
