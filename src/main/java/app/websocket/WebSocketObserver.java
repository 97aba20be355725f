/*
 * Base observer for WebSocketInfo streams; subclasses supply onError and onComplete.
 */
package app.websocket;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.bean.WebSocketInfo;

import io.reactivex.observers.DisposableObserver;

public abstract class WebSocketObserver extends DisposableObserver<WebSocketInfo> {

    @Override
    public void onNext(@NonNull WebSocketInfo webSocketInfo) {
        // Open events skip every check. For other events, request is checked before response, so
        // an info carrying both is handled as a request.
        if (!webSocketInfo.isOnOpen()) {
            if (webSocketInfo.getRequest() != null) {
                webSocketInfo.getRequest();
                return;
            }
            if (webSocketInfo.getResponse() != null) {
                webSocketInfo.getResponse();
                return;
            }
            webSocketInfo.isOnReconnect();
            return;
        }
    }

}
