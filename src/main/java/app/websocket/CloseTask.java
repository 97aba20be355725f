/*
 * RxJava Action that shuts down the shared WebSocket connection and resets the manager's
 * connection state.
 */
package app.websocket;

import android.util.Log;

import io.reactivex.functions.Action;

public class CloseTask implements Action {

    private final WebSocketManager manager;

    public CloseTask(WebSocketManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() throws Exception {
        if (WebSocketManager.socket != null && WebSocketManager.socket.isOpen()) {
            try {
                // close the connection and wait until it is closed
                org.java_websocket.client.WebSocketClient socket = WebSocketManager.socket;
                // closeBlocking holds the calling thread until the close completes; a failure is
                // logged and the reset below still runs.
                socket.closeBlocking();
            } catch (Exception e) {
                Log.e("WsClient", "关闭消息连接异常", e);
            }
        }
        // Clearing socket makes the next ConnectOnSubscribe build a new client instead of reusing
        // this one.
        WebSocketManager.socket = null;
        manager.disposable = null;
        Log.i("WsClient", "连接已关闭");
    }
}
