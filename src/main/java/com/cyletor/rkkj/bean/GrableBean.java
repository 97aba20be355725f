/*
 * Holds a pair of entries read through getters only, with fields prefixed a and b for the two
 * sides. Each side has an image, a name and a description of how to tell it apart.
 */
package com.cyletor.rkkj.bean;

/**
 * Two pests or diseases easily taken for each other (A and B): image, name and how to tell each apart.
 */
public class GrableBean {
    /**
     * The a and b fields are independent, and nothing checks that both sides are set.
     */
    public String adiffMethod;
    public String agarbleImg;
    public String agarblePdName;
    public String bdiffMethod;
    public String bgarbleImg;
    public String bgarblePdName;

    public String getAdiffMethod() {
        return adiffMethod;
    }

    public String getAgarbleImg() {
        return agarbleImg;
    }

    public String getAgarblePdName() {
        return agarblePdName;
    }

    public String getBdiffMethod() {
        return bdiffMethod;
    }

    public String getBgarbleImg() {
        return bgarbleImg;
    }

    public String getBgarblePdName() {
        return bgarblePdName;
    }
}
