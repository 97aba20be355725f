/*
 * Describes a product combo belonging to a store: name, description, creation time, two BigDecimal
 * prices, a deleted flag and the products it contains. It implements Serializable, and Java
 * serialization writes the productInfos elements along with it, so ProductInfo has to stay
 * Serializable for a combo to serialize.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProductComboInfo implements Serializable {
    public String comboDesc;
    public String comboName;
    /**
     * Prices are BigDecimal, so compare them with compareTo; equals also compares scale, which
     * makes 10.0 and 10.00 unequal.
     */
    public BigDecimal comboPrice;
    public String createTime;
    public Long id;
    /**
     * The boolean field is named isDeleted, so its accessors are isDeleted() and setDeleted(); it
     * is false when unset.
     */
    public boolean isDeleted;
    public BigDecimal mathPrice;
    public List<ProductInfo> productInfos;
    public Long storeId;

    public String getComboDesc() {
        return comboDesc;
    }

    public String getComboName() {
        return comboName;
    }

    public BigDecimal getComboPrice() {
        return comboPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public BigDecimal getMathPrice() {
        return mathPrice;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public List<ProductInfo> getProductInfos() {
        return productInfos;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setComboDesc(String comboDesc) {
        this.comboDesc = comboDesc;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public void setComboPrice(BigDecimal comboPrice) {
        this.comboPrice = comboPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setMathPrice(BigDecimal mathPrice) {
        this.mathPrice = mathPrice;
    }

    public void setProductInfos(List<ProductInfo> productInfos) {
        this.productInfos = productInfos;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
