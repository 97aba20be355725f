/*
 * Holds the shared WebSocket state: the LiveData that ConnectOnSubscribe posts to, the
 * subscription disposable that CloseTask clears, and the static client and server URI. getInstance
 * creates the instance lazily. The constructor builds the URI from the rkkj.websocket property, or
 * a default, plus the login user's access token. The URI keeps that token until another instance
 * is constructed.
 */
package app.websocket;

import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.bean.WebSocketInfo;

import app.context.AppSettings;

import io.reactivex.disposables.Disposable;

import java.net.URI;

public class WebSocketManager {

    public MutableLiveData<WebSocketInfo> infoLiveData;
    public Disposable disposable;
    public static org.java_websocket.client.WebSocketClient socket;

    public static WebSocketManager instance;

    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    //服务器地址
    public static URI serverUri;

    public WebSocketManager() {
        //服务器地址
        serverUri = URI.create(System.getProperty("rkkj.websocket", "wss://www.server.example:9091/") + "ws/connect?access_token=" + AppSettings.getLoginUser().getAccessToken());
        infoLiveData = new MutableLiveData<>();
    }
}
