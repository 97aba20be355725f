/*
 * Describes one product line item: ids for the product, its spec, its combo spec, its category and
 * its store, plus name, active ingredient, spec text, a BigDecimal price, a quantity, images and
 * the available spec prices. It is Serializable, so its image and spec-price element types also
 * need to be Serializable for Java serialization of a ProductInfo to succeed. The quantity is the
 * one value with a rule: getNumber never returns below zero and setNumber never stores below zero.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProductInfo implements Serializable {
    public String activeIngredient;//活性成分
    /**
     * The ids are boxed Long values, so comparing two of them with == compares references; use
     * equals.
     */
    public Long comboSpecId;//套餐规格id
    public String createTime;
    public Long id;
    public boolean isDeleted;
    public int number;
    public int platFlag; //平台标志
    /**
     * Unlike number, price, the Long ids and the lists are null until set.
     */
    public BigDecimal price;
    public Long productId;
    public List<ImgJson> productImgs;
    public String productName;
    public List<SpecPriceBO> productSpecs;//商品规格集合
    public Long sortId; //分类id
    public String sortName;
    public String spec;//规格
    public Long specId;
    public Long storeId; //店铺id

    public String getActiveIngredient() {
        return activeIngredient;
    }

    public Long getComboSpecId() {
        return comboSpecId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public int getNumber() {
        // Clamps again on read because the public field can be assigned directly, skipping
        // setNumber: number = -2 reads as 0, number = 3 reads as 3.
        return Math.max(number, 0);
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Long getProductId() {
        return productId;
    }

    public List<ImgJson> getProductImgs() {
        return productImgs;
    }

    public String getProductName() {
        return productName;
    }

    public List<SpecPriceBO> getProductSpecs() {
        return productSpecs;
    }

    public Long getSortId() {
        return sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSpec() {
        return spec;
    }

    public Long getSpecId() {
        return specId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setActiveIngredient(String activeIngredient) {
        this.activeIngredient = activeIngredient;
    }

    public void setComboSpecId(Long comboSpecId) {
        this.comboSpecId = comboSpecId;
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

    public void setNumber(int number) {
        // Negative quantities are stored as 0, e.g. setNumber(-5) leaves number at 0.
        this.number = Math.max(number, 0);
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductImgs(List<ImgJson> productImgs) {
        this.productImgs = productImgs;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSpecs(List<SpecPriceBO> productSpecs) {
        this.productSpecs = productSpecs;
    }

    public void setSortId(Long sortId) {
        this.sortId = sortId;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public int getPlatFlag() {
        return platFlag;
    }

    public void setPlatFlag(int platFlag) {
        this.platFlag = platFlag;
    }
}
