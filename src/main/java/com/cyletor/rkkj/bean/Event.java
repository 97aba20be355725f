/*
 * Generic message object: code names the event, data carries an optional payload of type T, and
 * type is an extra int.
 */
package com.cyletor.rkkj.bean;

/**
 * EventBus message: an int code naming the event (see the subscribers), an optional payload and an
 * optional type.
 */
public class Event<T> {
    public int code;
    public T data;
    public int type;

    /**
     * With this constructor data stays null, so subscribers must allow a null payload; type stays
     * 0 in every constructor until setType runs.
     */
    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }
}
