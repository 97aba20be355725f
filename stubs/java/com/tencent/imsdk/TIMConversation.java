/*
 * Stand-in for Tencent IM SDK (native only): v1 conversation type; the app only keeps it as a
 * field type (ChatSpListBean), calling none of its members.
 */
package com.tencent.imsdk;

public class TIMConversation {
}
