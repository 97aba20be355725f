/*
 * A two-level picker option. It displays text, uses type as its value, and exposes selectBeans as
 * its child options through getSubs.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class SelectBean2 implements OptionDataSet {

    public String type;
    public String text;
    /**
     * The child SelectBean options. The constructor does not set them, so getSubs returns null
     * until setSelectBeans is called.
     */
    public List<SelectBean> selectBeans;

    public SelectBean2(String type,String text){
        this.type = type;
        this.text = text;
    }

    @Override
    public CharSequence getCharSequence() {
        return text;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // Returns the stored list itself, not a copy, so later changes to that list are seen by
        // whoever holds it.
        return selectBeans;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getValue() {
        return type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SelectBean> getSelectBeans() {
        return selectBeans;
    }

    public void setSelectBeans(List<SelectBean> selectBeans) {
        this.selectBeans = selectBeans;
    }
}
