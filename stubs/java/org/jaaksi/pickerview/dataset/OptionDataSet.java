/*
 * Stand-in for PickerView (org.jaaksi.pickerview.dataset.OptionDataSet, org.jaaksi:pickerview), which
 * no registry serves: one option of an OptionPicker level, with its sub-options for the next level.
 */
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet {

    /** The text shown in the picker. */
    CharSequence getCharSequence();

    /** The value the option stands for. */
    String getValue();

    /** The options of the next level under this one; null or empty for none. */
    List<? extends OptionDataSet> getSubs();
}
