/*
 * Stand-in for PickerView's OptionPicker (org.jaaksi.pickerview.picker.OptionPicker, org.jaaksi:pickerview),
 * which no registry serves. Only the members this app calls, written from its callers: a dialog with
 * one platform NumberPicker per level ("hierarchy"), linked so each level lists the sub-options of
 * the option chosen above it; confirming hands the chosen positions and options to the listener.
 */
package org.jaaksi.pickerview.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker {

    private final Context mContext;
    private final int mHierarchy;
    private final OnOptionSelectListener mListener;
    private List<? extends OptionDataSet> mOptions = new ArrayList<>();
    /** The chosen position at each level, -1 where a level has no options. */
    private final int[] mSelectedPosition;

    private OptionPicker(Builder builder) {
        mContext = builder.context;
        mHierarchy = builder.hierarchy;
        mListener = builder.listener;
        mSelectedPosition = new int[mHierarchy];
    }

    /**
     * Sets the first level's options and selects, level by level, the option whose value is given
     * (the first option where none is given or none matches).
     */
    public void setDataWithValues(List<? extends OptionDataSet> options, String... values) {
        mOptions = options == null ? new ArrayList<OptionDataSet>() : options;
        List<? extends OptionDataSet> level = mOptions;
        for (int i = 0; i < mHierarchy; i++) {
            int position = level == null || level.isEmpty() ? -1 : 0;
            if (values != null && i < values.length && level != null) {
                for (int j = 0; j < level.size(); j++) {
                    if (values[i] != null && values[i].equals(level.get(j).getValue())) {
                        position = j;
                        break;
                    }
                }
            }
            mSelectedPosition[i] = position;
            level = position >= 0 ? level.get(position).getSubs() : null;
        }
    }

    /** The options listed at a level, given the choices above it. */
    private List<? extends OptionDataSet> optionsAt(int levelIndex) {
        List<? extends OptionDataSet> level = mOptions;
        for (int i = 0; i < levelIndex; i++) {
            if (level == null || mSelectedPosition[i] < 0 || mSelectedPosition[i] >= level.size()) {
                return null;
            }
            level = level.get(mSelectedPosition[i]).getSubs();
        }
        return level;
    }

    public void show() {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[mHierarchy];
        for (int i = 0; i < mHierarchy; i++) {
            NumberPicker picker = new NumberPicker(mContext);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            pickers[i] = picker;
            final int level = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                mSelectedPosition[level] = newVal;
                // The levels below now list the sub-options of the new choice, from their first one.
                for (int j = level + 1; j < mHierarchy; j++) {
                    List<? extends OptionDataSet> options = optionsAt(j);
                    mSelectedPosition[j] = options == null || options.isEmpty() ? -1 : 0;
                    fill(pickers[j], options, mSelectedPosition[j]);
                }
            });
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            fill(picker, optionsAt(i), mSelectedPosition[i]);
        }
        new AlertDialog.Builder(mContext)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> confirm())
                .show();
    }

    private static void fill(NumberPicker picker, List<? extends OptionDataSet> options, int position) {
        picker.setDisplayedValues(null);
        if (options == null || options.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(0);
            picker.setVisibility(android.view.View.INVISIBLE);
            return;
        }
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            CharSequence text = options.get(i).getCharSequence();
            texts[i] = text == null ? "" : text.toString();
        }
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, position));
        picker.setVisibility(android.view.View.VISIBLE);
    }

    private void confirm() {
        if (mListener == null) {
            return;
        }
        OptionDataSet[] selected = new OptionDataSet[mHierarchy];
        for (int i = 0; i < mHierarchy; i++) {
            List<? extends OptionDataSet> options = optionsAt(i);
            int position = mSelectedPosition[i];
            selected[i] = options != null && position >= 0 && position < options.size() ? options.get(position) : null;
        }
        mListener.onOptionSelect(this, mSelectedPosition.clone(), selected);
    }

    public interface OnOptionSelectListener {
        /**
         * @param selectedPosition the chosen position at each level (-1 where a level is empty)
         * @param selectedOptions  the chosen option at each level (null where a level is empty)
         */
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;

        /** @param hierarchy the number of linked levels */
        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public OptionPicker create() {
            return new OptionPicker(this);
        }
    }
}
