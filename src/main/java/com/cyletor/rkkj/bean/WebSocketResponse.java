package com.cyletor.rkkj.bean;

/**
 * A reply of the server on the WebSocket.
 */
public class WebSocketResponse {
}
