/*
 * Stand-in for Tencent IM SDK (native only): result of a v1 (TIM*) call.
 */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
