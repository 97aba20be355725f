/*
 * Stand-in for Tencent IM SDK (com.tencent.imsdk:imsdk, native only): callback of an operation
 * without a result. See IMCloud for how the stand-in keeps its data.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onError(int code, String desc);

    void onSuccess();
}
