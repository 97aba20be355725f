/*
 * Stand-in for Tencent IM SDK (native only): callback of an operation with a result.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
