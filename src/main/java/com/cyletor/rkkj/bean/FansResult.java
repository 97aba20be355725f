/*
 * Built once with both values and exposed only through getters, although the public fields can
 * still be reassigned.
 */
package com.cyletor.rkkj.bean;

/**
 * The server's answer to a follow or unfollow, with the list row it was asked for.
 */
public class FansResult {
    public String result;
    public int position;

    public FansResult(String result, int position) {
        this.result = result;
        this.position = position;
    }

    public String getResult() {
        return result;
    }

    public int getPosition() {
        return position;
    }
}
