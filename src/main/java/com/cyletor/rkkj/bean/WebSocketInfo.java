/*
 * Describes one WebSocket event. Each static factory returns a new instance with exactly one field
 * set and the other three left false or null, so a consumer can tell an open, a reconnect, a
 * request and a response apart by which one is set. The public setters can set several at once,
 * which breaks that rule.
 */
package com.cyletor.rkkj.bean;

/**
 * WebSocket 请求信息Bean
 */
public class WebSocketInfo {

    public boolean onOpen;     //状态：连接时
    public boolean onReconnect;//状态：重新连接时
    public WebSocketResponse response;     //服务端响应
    public WebSocketRequest request;       //客户端请求

    /**
     * Only onOpen is true; request and response stay null.
     */
    public static WebSocketInfo createOpen() {
        WebSocketInfo info = new WebSocketInfo();
        info.onOpen = true;
        return info;
    }

    /**
     * Only onReconnect is true; onOpen stays false and both bodies stay null.
     */
    public static WebSocketInfo createReconnect() {
        WebSocketInfo info = new WebSocketInfo();
        info.onReconnect = true;
        return info;
    }

    /**
     * Both flags stay false; if request is null, the result has nothing set at all.
     */
    public static WebSocketInfo createRequest(WebSocketRequest request) {
        WebSocketInfo info = new WebSocketInfo();
        info.request = request;
        return info;
    }

    /**
     * Both flags stay false and request stays null.
     */
    public static WebSocketInfo createResponse(WebSocketResponse response) {
        WebSocketInfo info = new WebSocketInfo();
        info.response = response;
        return info;
    }

    public WebSocketRequest getRequest() {
        return request;
    }

    public WebSocketResponse getResponse() {
        return response;
    }

    public boolean isOnOpen() {
        return onOpen;
    }

    public boolean isOnReconnect() {
        return onReconnect;
    }

    public void setOnOpen(boolean onOpen) {
        this.onOpen = onOpen;
    }

    public void setOnReconnect(boolean onReconnect) {
        this.onReconnect = onReconnect;
    }

    public void setRequest(WebSocketRequest request) {
        this.request = request;
    }

    public void setResponse(WebSocketResponse response) {
        this.response = response;
    }

}
