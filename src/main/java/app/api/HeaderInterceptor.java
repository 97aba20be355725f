/*
 * OkHttp interceptor that copies a fixed map of headers onto every outgoing request before passing
 * it down the chain.
 */
package app.api;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    public Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // A null or empty map sends the request unchanged; addHeader appends, so a name already on
        // the request ends up twice.
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet())
                builder.addHeader(key, headers.get(key)).build();
        }
        return chain.proceed(builder.build());
    }
}
