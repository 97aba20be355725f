/*
 * WebSocketObserver that ignores errors and completion and keeps the base onNext.
 */
package app.websocket;

public class EmptyWebSocketObserver extends WebSocketObserver {

    public EmptyWebSocketObserver(WebSocketManager webSocketManager) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
