/*
 * Stand-in for Tencent IM SDK (native only): text of a text message.
 */
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    String text;

    public String getText() {
        return text;
    }
}
