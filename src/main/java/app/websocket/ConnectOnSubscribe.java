/*
 * Opens or checks the shared WebSocket each time its Observable is subscribed. With no client it
 * creates one on WebSocketManager.serverUri and connects. An open client is only logged, and a
 * closed one is reconnected. Open events and decoded messages reach consumers through postValue on
 * the manager's infoLiveData, so LiveData observers get them on the main thread.
 */
package app.websocket;

import android.util.Log;

import com.cyletor.rkkj.bean.WebSocketBase;
import com.cyletor.rkkj.bean.WebSocketInfo;

import app.common.JsonUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 连接服务器
 */
public class ConnectOnSubscribe implements ObservableOnSubscribe<WebSocketInfo> {

    private final WebSocketManager manager;

    public ConnectOnSubscribe(WebSocketManager manager) {
        this.manager = manager;
    }

    @Override
    public void subscribe(ObservableEmitter<WebSocketInfo> e) throws Exception {
        if (WebSocketManager.socket == null) {
            WebSocketManager.socket = new org.java_websocket.client.WebSocketClient(WebSocketManager.serverUri) {
                @Override
                public void onOpen(org.java_websocket.handshake.ServerHandshake handshake) {
                    manager.infoLiveData.postValue(WebSocketInfo.createOpen());
                }

                @Override
                public void onMessage(String message) {
                    WebSocketBase base = JsonUtils.fromJson(message, WebSocketBase.class);
                    // When JsonUtils returns null for a message, nothing is posted.
                    if (base != null) {
                        // req0resp1 equal to 0 marks a request; any other value is treated as a
                        // response.
                        manager.infoLiveData.postValue(base.getReq0resp1() == 0 ? WebSocketInfo.createRequest(base.getReq()) : WebSocketInfo.createResponse(base.getResp()));
                    }
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                }

                @Override
                public void onError(Exception ex) {
                    Log.e("WsClient", "连接异常", ex);
                }
            };
            // connect() starts the handshake and returns at once; onOpen fires later.
            WebSocketManager.socket.connect();
        } else if (WebSocketManager.socket.isOpen()) {
            Log.i("WsClient", "检测连接正常");
        } else {
            try {
                // reconnect resets and restarts the same client; failures are only logged.
                WebSocketManager.socket.reconnect();
            } catch (Exception ex) {
                Log.e("WsClient", "检测连接异常", ex);
            }
        }
    }
}
