/*
 * Holds a set of selected products plus totals for price, number of kinds and quantity, as public
 * fields with plain accessors.
 */
package com.cyletor.rkkj.bean;

import java.util.ArrayList;
import java.util.List;

public class AddPackTempBean {
    /**
     * Starts as an empty list, so reading it needs no null check unless setSelect is later given
     * null.
     */
    public List<ProductInfo> select = new ArrayList<>();
    /**
     * The three totals are not derived from select; nothing here recomputes them when the list
     * changes, so callers must keep them in step.
     */
    public double allPrice = 0.0;//总的价格
    public int allType = 0;//种类数量
    public int allCount = 0;//总数量

    public int getAllCount() {
        return allCount;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public int getAllType() {
        return allType;
    }

    public List<ProductInfo> getSelect() {
        return select;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public void setAllType(int allType) {
        this.allType = allType;
    }

    public void setSelect(List<ProductInfo> select) {
        this.select = select;
    }
}
