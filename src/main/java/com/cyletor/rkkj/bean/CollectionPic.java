/*
 * Describes a collected picture or video by its image address, type, source and video address.
 */
package com.cyletor.rkkj.bean;

//收藏的图片
public class CollectionPic {
    public String imgUrl;
    public int type;       //类型

    public int source;     //来源
    /**
     * Plain int constants; nothing in this class checks type or source against them, so any int
     * can be stored.
     */
    public final static int ADD = 0x00;
    public final static int VIDEO = 0x01;
    public final static int IMAGE = 0x63;

    /**
     * Capitalized field name; setVideoUrl assigns it without "this" because the parameter name
     * differs in case.
     */
    public String VideoUrl;//视频地址

    public String getImgUrl() {
        return imgUrl;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }
}
