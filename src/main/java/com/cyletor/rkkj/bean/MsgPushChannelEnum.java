/*
 * Four push channel constants; a device on any other channel matches none of them.
 */
package com.cyletor.rkkj.bean;

/**
 * Offline push channel of the device, sent as deviceType at login.
 */
public enum MsgPushChannelEnum {
    HUAWEI,
    MI,
    OPPO,
    VIVO
}
