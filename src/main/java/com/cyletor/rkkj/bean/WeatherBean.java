/*
 * Adapts a code and label pair to the picker library's OptionDataSet, so a list of weather tags
 * can be offered in a picker.
 */
package com.cyletor.rkkj.bean;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * A weather tag to pick from: code and label.
 */
public class WeatherBean implements OptionDataSet {
    public String code;
    public String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * The picker shows the label.
     */
    @Override
    public CharSequence getCharSequence() {
        return value;
    }

    /**
     * Returns null, so a tag has no sub-options and the tags form a single level.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
