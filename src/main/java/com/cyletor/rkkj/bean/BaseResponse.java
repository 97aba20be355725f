/*
 * Wraps a reply as a numeric code, a message and a typed payload.
 */
package com.cyletor.rkkj.bean;

public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    /**
     * The accessor names differ from the fields: message maps to msg and result maps to data.
     */
    public String getMessage() {
        return msg;
    }

    public T getResult() {
        return data;
    }

    /**
     * Only code 0 counts as success; any other value, negatives included, is a failure.
     */
    public boolean isOk() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.msg = message;
    }

    public void setResult(T result) {
        this.data = result;
    }

}
