/*
 * One shared LiveData of UnReadCount, created on first use of InstanceHolder and reached through
 * getInstance or INSTANCE.
 */
package com.cyletor.rkkj.utils;

import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.bean.UnReadCount;

public class PushLiveData extends MutableLiveData<UnReadCount> {

    public static class InstanceHolder {
        public static final PushLiveData INSTANCE = new PushLiveData();
    }

    public static PushLiveData getInstance() {
        return InstanceHolder.INSTANCE;
    }

}
