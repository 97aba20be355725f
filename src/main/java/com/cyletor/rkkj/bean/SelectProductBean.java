/*
 * Tracks a multi-select of products and is fully mutable, so one instance can be updated as rows
 * are ticked. selected holds product ids, all and allCount describe the select-all state, and code
 * with position point at the row changed last.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * The products picked to copy: their ids, whether all are picked, the count of all, and the last
 * row changed (code of its group and position).
 */
public class SelectProductBean {
    public boolean all;
    public int allCount;
    public String code;
    public int position;
    /**
     * setSelected stores the caller's list itself, not a copy, so later changes to that list show
     * through this field.
     */
    public List<Integer> selected;

    public boolean isAll() {
        return all;
    }

    public int getAllCount() {
        return allCount;
    }

    public String getCode() {
        return code;
    }

    public int getPosition() {
        return position;
    }

    public List<Integer> getSelected() {
        return selected;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(List<Integer> selected) {
        this.selected = selected;
    }
}
