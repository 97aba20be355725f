/*
 * Pairs any result with the list position it belongs to, so a callback can update just that row
 * instead of the whole list.
 */
package com.cyletor.rkkj.bean;

/**
 * A result with the list row it belongs to.
 */
public class Status<T> {
    public T data;
    public int position;

    public T getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
