/*
 * Wraps a name and an id as a one-level picker option that has no children.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class AreaBean implements OptionDataSet {

    public String name;
    public String id;

    public AreaBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * The picker text is name, while getValue reports id.
     */
    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return id;
    }

    /**
     * Always null, so an AreaBean ends the option chain.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
