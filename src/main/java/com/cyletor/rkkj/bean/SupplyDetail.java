/*
 * A read-only record of one post: sdNo identifies it, title and content are its text, and images
 * holds its picture references.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * A supply or demand post.
 */
public class SupplyDetail {
    public String content;
    public List<String> images;
    public String sdNo;
    public String title;

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public String getSdNo() {
        return sdNo;
    }

    public String getTitle() {
        return title;
    }
}
