/*
 * Represents a code paired with display text, usable as a picker option, a list item and a
 * serialized value; equality rests on the code alone.
 */
package com.cyletor.rkkj.bean;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class CodeValue implements Serializable, OptionDataSet, MultiItemEntity {
    /**
     * code
     */
    public String code;
    /**
     * value
     */
    public String value;

    public boolean visibleDelete;

    public int status;

    public CodeValue() {
    }

    public CodeValue(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Two CodeValues are equal when their codes match; value, status and visibleDelete are
     * ignored. The receiver's code must be non-null, and any argument that is not a CodeValue
     * gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof CodeValue) {
            CodeValue o = (CodeValue) obj;
            return code.equals(o.getCode());
        }
        return false;
    }

    @Override
    public CharSequence getCharSequence() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns code rather than value: the picker shows value through getCharSequence and reports
     * code as the selection.
     */
    @Override
    public String getValue() {
        return code;
    }

    /**
     * Reads the value field; String.valueOf turns a null value into the text "null".
     */
    public String getmValue() {
        return String.valueOf(value);
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }

    public boolean isVisibleDelete() {
        return visibleDelete;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVisibleDelete(boolean visibleDelete) {
        this.visibleDelete = visibleDelete;
    }

    public void setmValue(String mValue) {
        this.value = mValue;
    }

    /**
     * Every instance reports item type 1.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
