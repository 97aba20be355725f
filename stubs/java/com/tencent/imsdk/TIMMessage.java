/*
 * Stand-in for Tencent IM SDK (native only): v1 message type; the app only keeps it as a list
 * element type (ImNewMessage), calling none of its members.
 */
package com.tencent.imsdk;

public class TIMMessage {
}
