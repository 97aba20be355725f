/*
 * Stand-in for Tencent IM SDK (native only): the bytes of a custom message.
 */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    byte[] data;

    public byte[] getData() {
        return data;
    }
}
