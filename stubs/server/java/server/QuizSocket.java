/*
 * Stand-in for the backend's websocket (wss://www.server.example:9091/ws/connect?access_token=..., part of
 * FarmServer): the app connects with its accessToken and the server pushes it messages in the app's
 * WebSocketBase frame ({serialNo, req0resp1: 0, req: {mappingStr, paramsJson}}), e.g. the result of a
 * question's identification ("silence-discern-result"). Served with Java-WebSocket's WebSocketServer,
 * listening where the setting rkkj.websocket points (host and port); without it on 127.0.0.2 and the HTTP
 * port's number (the JDK HttpServer can't hand a connection over to the websocket protocol).
 */
package server;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;

/**
 * Runs a websocket server on its own daemon thread from the moment it is constructed, listening
 * where the rkkj.websocket property's URI points or else on the FarmServer's port. onOpen ties
 * each connection to the user of its access_token or closes it with code 4001, and push sends a
 * numbered request frame to all of that user's open connections.
 */
class QuizSocket extends WebSocketServer {

    private final FarmServer s;
    private int serialNo = 1;

    QuizSocket(FarmServer s) {
        super(address(s));
        this.s = s;
        setReuseAddr(true);
        Thread t = new Thread(this, "quiz-socket");
        t.setDaemon(true);
        t.start();
    }

    private static InetSocketAddress address(FarmServer s) {
        String setting = System.getProperty("rkkj.websocket");
        if (setting == null) return new InetSocketAddress("127.0.0.2", s.port());
        URI uri = URI.create(setting);
        return new InetSocketAddress(uri.getHost(), uri.getPort());
    }

    /** Sends a request frame to every open connection of this user. */
    synchronized void push(long userId, String mappingStr, String paramsJson) {
        String frame = s.gson.toJson(FarmServer.obj("serialNo", serialNo++, "req0resp1", 0,
                "req", FarmServer.obj("mappingStr", mappingStr, "paramsJson", paramsJson)));
        int sent = 0;
        for (WebSocket conn : getConnections()) {
            if (conn.isOpen() && Long.valueOf(userId).equals(conn.getAttachment())) {
                conn.send(frame);
                sent++;
            }
        }
        System.out.println("[socket] push " + mappingStr + " to user " + userId + " (" + sent + " connections)");
    }

    /** The access_token of the connect URL must be a live session; the connection then belongs to its user. */
    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String token = null;
        String query = URI.create(handshake.getResourceDescriptor()).getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("access_token=")) token = FarmServer.decode(pair.substring("access_token=".length()));
        }
        FarmServer.User u = token == null ? null : s.userOfToken(token);
        if (u == null) {
            conn.close(4001, "登录已过期，请重新登录");
            return;
        }
        conn.setAttachment(u.userId);
        System.out.println("[socket] user " + u.userId + " connected");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[socket] " + ex);
    }

    @Override
    public void onStart() {
        System.out.println("[socket] listening on ws://" + getAddress().getHostString() + ":" + getPort() + "/");
    }
}
