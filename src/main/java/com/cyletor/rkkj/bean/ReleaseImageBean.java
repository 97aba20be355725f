/*
 * Pairs an image URL with an int source code. TAKE_PHOTO (0) and ALBUM (1) are the defined codes,
 * but the constructor and setter accept any int without checking it.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;

public class ReleaseImageBean implements Serializable {

    public static final int TAKE_PHOTO = 0;
    public static final int ALBUM= 1;

    public int source;
    public String url;

    public ReleaseImageBean(int source,String url){
        this.source = source;
        this.url = url;
    }

    public int getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
