/*
 * Holds a category's type code and display text as public strings with getters and setters;
 * nothing validates them or links the two.
 */
package com.cyletor.rkkj.bean;

/**
 * A wiki category tab of a crop: type code and label.
 */
public class CropTypePd {
    public String msg;
    public String type;

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(String type) {
        this.type = type;
    }
}
