/*
 * Holds one product's data as public fields plus getter and setter pairs: its naming, store ids,
 * spec and price entries, and images. Two flags, isAdded and isSelect, sit beside the data fields;
 * they start false and only their setters change them. The nested ProductSpecsBean lets one
 * product have several spec and price entries, each pointing back to its product through
 * productId.
 */
package com.cyletor.rkkj.bean;

import java.math.BigDecimal;
import java.util.List;

public class product_map {

        public int id;
        public String productName;
        public int onlineFlag;
        public int facilitatorId;
        public int storeId;
        public String remark;
        public String createTime;
        public int sortId;

        /**
         * sortName sits alongside sortId; nothing here keeps the two in step, so setting one does
         * not update the other.
         */
        public String sortName;
        public int copyCount;
        public String activeIngredient;
        public boolean isAdded;

        /**
         * Both lists stay null until assigned; the getters hand out the stored list itself, so
         * changes a caller makes to it show up in this object.
         */
        public List<ProductSpecsBean> productSpecs;
        public List<ImgJson> productImgs;

        /**
         * The field and its accessor share the name isSelect; Java allows this because fields and
         * methods live in separate namespaces.
         */
        public boolean isSelect;

        public boolean isSelect() {
                return isSelect;
        }

        public void setSelect(boolean select) {
                isSelect = select;
        }

        /**
         * Returns the isAdded flag; the accessor name repeats the is prefix on top of the field
         * name.
         */
        public boolean isIsAdded() {
                return isAdded;
        }

        public void setIsAdded(boolean isAdded) {
                this.isAdded = isAdded;
        }

        public int getId() {
                return id;
        }

        public void setId(int id) {
                this.id = id;
        }

        public String getProductName() {
                return productName;
        }

        public void setProductName(String productName) {
                this.productName = productName;
        }

        public int getOnlineFlag() {
                return onlineFlag;
        }

        public void setOnlineFlag(int onlineFlag) {
                this.onlineFlag = onlineFlag;
        }

        public int getFacilitatorId() {
                return facilitatorId;
        }

        public void setFacilitatorId(int facilitatorId) {
                this.facilitatorId = facilitatorId;
        }

        public int getStoreId() {
                return storeId;
        }

        public void setStoreId(int storeId) {
                this.storeId = storeId;
        }

        public String getRemark() {
                return remark;
        }

        public void setRemark(String remark) {
                this.remark = remark;
        }

        public String getCreateTime() {
                return createTime;
        }

        public void setCreateTime(String createTime) {
                this.createTime = createTime;
        }

        public int getSortId() {
                return sortId;
        }

        public void setSortId(int sortId) {
                this.sortId = sortId;
        }

        public String getSortName() {
                return sortName;
        }

        public void setSortName(String sortName) {
                this.sortName = sortName;
        }

        public int getCopyCount() {
                return copyCount;
        }

        public void setCopyCount(int copyCount) {
                this.copyCount = copyCount;
        }

        public String getActiveIngredient() {
                return activeIngredient;
        }

        public void setActiveIngredient(String activeIngredient) {
                this.activeIngredient = activeIngredient;
        }

        public List<ProductSpecsBean> getProductSpecs() {
                return productSpecs;
        }

        public void setProductSpecs(List<ProductSpecsBean> productSpecs) {
                this.productSpecs = productSpecs;
        }

        public List<ImgJson> getProductImgs() {
                return productImgs;
        }

        public void setProductImgs(List<ImgJson> productImgs) {
                this.productImgs = productImgs;
        }

        /**
         * One spec of a product: a spec label, its price and its own specId, linked to the owning
         * product by productId.
         */
        public static class ProductSpecsBean {

                public String spec;
                /**
                 * BigDecimal keeps decimal amounts such as 12.50 exact, which a double cannot;
                 * compare prices with compareTo, since equals also checks scale and treats 12.5
                 * and 12.50 as different.
                 */
                public BigDecimal price;
                public int specId;
                public int productId;

                public String getSpec() {
                        return spec;
                }

                public void setSpec(String spec) {
                        this.spec = spec;
                }

                public BigDecimal getPrice() {
                        return price;
                }

                public void setPrice(BigDecimal price) {
                        this.price = price;
                }

                public int getSpecId() {
                        return specId;
                }

                public void setSpecId(int specId) {
                        this.specId = specId;
                }

                public int getProductId() {
                        return productId;
                }

                public void setProductId(int productId) {
                        this.productId = productId;
                }
        }
}
