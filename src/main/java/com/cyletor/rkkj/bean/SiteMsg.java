/*
 * Holds one site message as three strings. extra is kept as raw text, so a reader must parse it
 * according to category before using it.
 */
package com.cyletor.rkkj.bean;

/**
 * A site message shown in the home ticker; category is a MsgSiteCategoryEnum name and extra the
 * JSON of the item it tells about.
 */
public class SiteMsg {
    public String category;
    public String createTime;
    public String extra;

    public String getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExtra() {
        return extra;
    }
}
