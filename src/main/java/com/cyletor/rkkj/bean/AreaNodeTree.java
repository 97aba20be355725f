/*
 * Models one node of an area tree (code, name, level and parent code) and exposes its children as
 * the next picker level, so nested nodes drive a multi-level selection.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class AreaNodeTree implements Serializable, OptionDataSet {

    /**
     * 编码
     */
    public String adcode;
    /**
     * 名称
     */
    public String name;
    /**
     * 级别
     */
    public String level;
    /**
     * 父编码
     */
    public String pid;
    /**
     * 下级地区
     */
    public List<AreaNodeTree> childNodes;

    public String getAdcode() {
        return adcode;
    }

    @Override
    public CharSequence getCharSequence() {
        return getName();
    }

    public List<AreaNodeTree> getChildNodes() {
        return childNodes;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Returns the node's own list, so a null childNodes marks a leaf and later edits to that list
     * reach the picker data.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return childNodes;
    }

    /**
     * Reports adcode as the value, while getCharSequence shows name.
     */
    @Override
    public String getValue() {
        return getAdcode();
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setChildNodes(List<AreaNodeTree> childNodes) {
        this.childNodes = childNodes;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Java serialization compares this id with the one stored in a stream, so changing it stops
     * older serialized nodes from loading; each list placed in childNodes must itself be
     * serializable for a whole tree to serialize.
     */
    public static final long serialVersionUID = -7293628576853384483L;
}
