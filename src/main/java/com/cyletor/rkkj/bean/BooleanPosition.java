/*
 * Mutable holder pairing a row position with a boolean; both fields are public and default to 0
 * and false.
 */
package com.cyletor.rkkj.bean;

/**
 * A yes/no result with the list row it belongs to.
 */
public class BooleanPosition {
    public int position;
    public boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
