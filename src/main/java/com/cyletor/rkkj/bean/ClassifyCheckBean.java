/*
 * Holds a list of classification entries, each with a code, a name and a selected flag.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 分类筛选
 */
public class ClassifyCheckBean implements Serializable {


    public List<DataBean> data;//分类

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * isCheck and isIsCheck both read the same field, and setCheck and setIsCheck both write it,
     * so either pair can be used.
     */
    public static class DataBean {
        public String classifyCode;
        public String classifyName;
        /**
         * Defaults to false, so each entry starts unselected until a setter runs.
         */
        public boolean isCheck;//是否选中

        public String getClassifyCode() {
            return classifyCode;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public boolean isCheck() {
            return this.isCheck;
        }

        public boolean isIsCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            this.isCheck = check;
        }

        public void setClassifyCode(String classifyCode) {
            this.classifyCode = classifyCode;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setIsCheck(boolean check) {
            this.isCheck = check;
        }
    }
}
