/*
 * Base RxJava observer for API calls that unwraps the server's BaseResponse envelope and reduces
 * every outcome to onSuccess or onFailure for subclasses. The network check runs when the
 * subscription starts, onNext dispatches on the response code, and onError turns transport and
 * parsing exceptions into short user-facing messages.
 */
package app.api;

import com.cyletor.rkkj.bean.BaseResponse;
import com.cyletor.rkkj.core.view.LoginActivity;

import app.context.AppSettings;

import app.util.CommonUtils;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import org.json.JSONException;

/**
 * 请求回调处理类
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    @Override
    public void onStart() {
        super.onStart();
        // Only reports the missing network; the subscription is not disposed, so the request still
        // runs and a later callback may follow.
        if (!CommonUtils.isNetworkConnected(AppSettings.getAppContext())) {
            onFailure("网络未连接");
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        switch (response.getCode()) {
            case 0:
                //向服务器请求数据，服务器返回数据成功
                onSuccess(response.getResult());
                break;
            // Session-expired code: opens the login screen and marks the user logged out; neither
            // onSuccess nor onFailure runs, so the subclass hears nothing.
            case 20001:
                // 跳转登录，清空本地登录信息
                LoginActivity.start(AppSettings.getAppContext());
                AppSettings.setLoggedIn(false);
                break;
            default:
                //向服务器请求数据，服务器返回数据失败
                onFailure(response.getMessage());
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof UnknownHostException) {
            onFailure("没有网络");
        } else if (e instanceof HttpException) {
            onFailure("网络错误");
        } else if (e instanceof SocketTimeoutException) {
            onFailure("网络连接超时");
        } else if (e instanceof JsonParseException || e instanceof JSONException){
            onFailure("解析错误");
        }else if(e instanceof ConnectException){
            onFailure("连接失败");
        }else if(e instanceof ApiException){
            onFailure(((ApiException) e).message);
        }else {
            // Any other exception falls back to its own message, which may be null.
            onFailure(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(String message);
}
