/*
 * A single-level picker option implementing OptionDataSet. getCharSequence returns text for
 * display, and getValue returns type as the option's value.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class SelectBean implements OptionDataSet {

    public String type;
    public String text;

    public SelectBean(String type,String text){
        this.type = type;
        this.text = text;
    }

    @Override
    public CharSequence getCharSequence() {
        return text;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // Returns null, so this option offers no further level below it.
        return null;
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
}
