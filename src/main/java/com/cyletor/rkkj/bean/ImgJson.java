/*
 * Describes one image by its URL string, an optional order number and a remark.
 */
package com.cyletor.rkkj.bean;

public class ImgJson {

    /**
     * Boxed Integer, so the one-argument constructor leaves it null rather than 0, and any sort by
     * it must handle null.
     */
    public Integer orderNum;
    public String imgUrl;

    public String remark;


    /**
     * No no-argument constructor exists, so every instance needs at least a URL.
     */
    public ImgJson(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public ImgJson(Integer orderNum, String imgUrl) {
        this.orderNum = orderNum;
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
