/*
 * Builds, once per process, the OkHttp client and the Retrofit instance that every API service
 * proxy comes from. Touching Holder.INSTANCE runs the private constructor, which fills the static
 * httpClient and retrofit fields; create() then hands service interfaces to that Retrofit. A
 * request passes cookie handling, fixed JSON headers, token handling and a weather-host rewrite
 * before it reaches the network, where the logging interceptor runs. Server and weather hosts come
 * from system properties, with built-in defaults.
 */
package app.api;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.context.AppSettings;
import app.log.Logs;

public class ApiClient {

    /**
     * Its base URL comes from the rkkj.server property. Retrofit rejects a base URL whose path
     * does not end in '/', so an override must keep the trailing slash.
     */
    public static Retrofit retrofit;

    public static OkHttpClient httpClient;

    //缓存文件夹
    public File cacheDir;

    public Cache cache = null;

    /**
     * Builds the shared HTTP client and API instance; runs once, when Holder.INSTANCE is first
     * touched, and overwrites the static httpClient and retrofit fields.
     */
    private ApiClient() {

        HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Accept", "application/json");

        //设置缓存文件路径
        if (cacheDir == null) {
            this.cacheDir = new File(AppSettings.getAppContext().getCacheDir(), "app_cache");
        }
        //设置缓存文件最大
        long maxCacheSize = 10 * 1024 * 1024;
        // If the cache cannot be built, the error is logged, cache stays null and building the
        // client goes on.
        try {
            if (cache == null){
                cache = new Cache(
                        cacheDir,
                        maxCacheSize
                );
            }
        } catch (Exception e) {
            Logs.error("Could not create http cache",e);
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At NONE the interceptor writes nothing; raise the level to see traffic.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Application interceptors run in the order they are added, so the host rewrite sees each
        // request after the header and token interceptors. The logging one is a network
        // interceptor and sees the rewritten request. A URL that starts with the default weather
        // prefix gets that prefix replaced by the rkkj.weather property. HttpUrl.get throws if the
        // result is not a valid http or https URL. No read timeout is set, so OkHttp's default
        // applies. The pool keeps at most 8 idle connections, each closed after 15 idle seconds.
        httpClient = new OkHttpClient.Builder()
                .cookieJar(new SessionCookieJar(new CookieStore(AppSettings.getAppContext())))
                .addInterceptor(new HeaderInterceptor(headerMap))
                .addInterceptor(new TokenInterceptor(AppSettings.getAppContext()))
                // the weather calls' absolute Seniverse URLs go to the weather host setting
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(HttpUrl.get(chain.request().url().toString()
                        .replace("https://api.seniverse.com/", System.getProperty("rkkj.weather", "https://api.seniverse.com/")))).build()))
                .addNetworkInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(false)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();

        // build the retrofit instance for the API base URL
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(System.getProperty("rkkj.server", "https://www.server.example/"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Uses the static retrofit, so every proxy shares one client, one base URL and one set of
     * converters.
     */
    public <T> T create(final Class<T> service) {
        // validate the service interface and create a proxy for it
        return retrofit.create(service);
    }

    public static class Holder {
        /**
         * JVM class initialization builds this lazily and only once, on first access to Holder.
         */
        public static ApiClient INSTANCE = new ApiClient();
    }
}
