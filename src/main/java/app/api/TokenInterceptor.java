/*
 * Adds the signed-in user's access token as an "accessToken" header to each request in the OkHttp
 * chain, reading the user from AppSettings on every call so a login or logout takes effect on the
 * next request.
 */
package app.api;

import android.content.Context;

import com.cyletor.rkkj.bean.LoginUser;

import app.context.AppSettings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the signed-in user's access token as an "accessToken" header as well; before login the
 * request goes out unchanged. The server still reads the token from the body, path or query.
 */
public class TokenInterceptor implements Interceptor {

    public final Context context;

    public TokenInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        LoginUser user = AppSettings.getLoginUser();
        // With no user or no token, the request goes on as it came.
        if (user == null || user.getAccessToken() == null) {
            return chain.proceed(chain.request());
        }
        // header() replaces an accessToken header already on the request rather than adding a
        // second one.
        return chain.proceed(chain.request().newBuilder().header("accessToken", user.getAccessToken()).build());
    }
}
