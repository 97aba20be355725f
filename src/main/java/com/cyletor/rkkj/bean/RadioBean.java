/*
 * Holds one selectable option: a code, its content text and a checked flag.
 */
package com.cyletor.rkkj.bean;

public class RadioBean {
    public String content;
    public boolean check;
    public String code;

    /**
     * Takes code before content; both are Strings, so swapped arguments still compile.
     */
    public RadioBean(String code, String content, boolean check) {
        this.content = content;
        this.check = check;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
