package app.websocket;

import android.util.Log;

import com.cyletor.rkkj.bean.WebSocketInfo;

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
        // First subscription creates and starts the socket; later ones only check it or reconnect.
        if (WebSocketManager.socket == null) {
            WebSocketManager.socket = new k.c.e.a_2(WebSocketManager.serverUri) {
                @Override
                public void h(Exception ex) {
                    Log.e("WsClient", "连接异常", ex);
                }
            };
            WebSocketManager.socket.f();
        } else if (WebSocketManager.socket.i.h()) {
            Log.i("WsClient", "检测连接正常");
        } else {
            try {
                // Reconnects the existing socket; a failure is only logged and the emitter gets no
                // error.
                WebSocketManager.socket.i();
            } catch (Exception ex) {
                Log.e("WsClient", "检测连接异常", ex);
            }
        }
    }
}
