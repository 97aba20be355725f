/*
 * Wraps one WebSocket message as a serial number, a request/response marker and either a request
 * or a response body.
 */
package com.cyletor.rkkj.bean;

/**
 * WebSocket 基础请求
 */
public class WebSocketBase {
    public int serialNo;        //请求号=序号
    /**
     * Nothing checks this value against which of req and resp is set, so both, either or neither
     * may be non-null whatever it holds.
     */
    public int req0resp1;       //  0 请求 1 应答
    public WebSocketRequest req;
    public WebSocketResponse resp;

    public WebSocketRequest getReq() {
        return req;
    }

    public int getReq0resp1() {
        return req0resp1;
    }

    public WebSocketResponse getResp() {
        return resp;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setReq(WebSocketRequest req) {
        this.req = req;
    }

    public void setReq0resp1(int req0resp1) {
        this.req0resp1 = req0resp1;
    }

    public void setResp(WebSocketResponse resp) {
        this.resp = resp;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }
}
