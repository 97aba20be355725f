/*
 * A single app-wide LiveData of Integer, created on first use of InstanceHolder and returned by
 * getInstance.
 */
package com.cyletor.rkkj.utils;

import androidx.lifecycle.MutableLiveData;

public class BindingLiveData extends MutableLiveData<Integer> {

    public static class InstanceHolder {
        public static final BindingLiveData INSTANCE = new BindingLiveData();
    }

    public static BindingLiveData getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
