package app.api;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.d0;
import m.h0;
import m.i0;
import m.l_2;
import m.m_2;
import m.z;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.context.AppSettings;
import app.log.Logs;

public class ApiClient {

    public static i0 retrofit;

    public static OkHttpClient httpClient;

    //缓存文件夹
    public File cacheDir;

    public Cache cache = null;

    /**
     * Builds the shared HTTP client and API instance; runs once, when Holder.instance is first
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
        try {
            // Cache creation failure is only logged, leaving cache null; the built client is never
            // given this cache.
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
        // Level NONE keeps the network interceptor in the chain but logs nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        httpClient = new OkHttpClient.Builder()
                .cookieJar(new SessionCookieJar(new CookieStore(AppSettings.getAppContext())))
                .addInterceptor(new HeaderInterceptor(headerMap))
                .addInterceptor(new TokenInterceptor(AppSettings.getAppContext()))
                .addNetworkInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(false)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();

        // build the retrofit instance for the API base URL
        d0 platform = d0.b;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Call.Factory callFactory = Objects.requireNonNull(
                (Call.Factory) Objects.requireNonNull(httpClient, "client == null"), "factory == null");
        d.j.b.k_2 json = new d.j.b.k_2();
        converterFactories.add((l_2.a_2) Objects.requireNonNull(new m.o0.a.a_2(json), "factory == null"));
        callAdapterFactories.add((m.e_2.a_2) Objects.requireNonNull(new m.n0.a.h_2(null, false), "factory == null"));
        Objects.requireNonNull("https://www.server.example", "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get("https://www.server.example");
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // callFactory was already null-checked above, so the fallback client is never built.
        Call.Factory factory = callFactory == null ? new OkHttpClient() : callFactory;
        Executor callbackExecutor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        m_2 defaultCallAdapterFactory = new m_2(callbackExecutor);
        allCallAdapterFactories.addAll(platform.a
                ? Arrays.asList(new m.e_2.a_2[]{m.i_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity is one slot for the built-in converter, the added ones, and one more when
        // platform.a is set.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // The built-in converter goes first so it is consulted before the JSON converter.
        allConverterFactories.add(new m.c_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(z.a) : Collections.emptyList());
        retrofit = new i0(factory, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);
    }

    /**
     * Returns a dynamic proxy implementing the given API interface; throws
     * IllegalArgumentException for a class or for any generic interface in its hierarchy.
     */
    public <T> T create(final Class<T> service) {
        // validate the service interface and create a proxy for it
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(service);
        // Breadth-first walk over the interface and all its super-interfaces, so a type parameter
        // anywhere in the hierarchy is rejected.
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != service) {
                    message.append(" which is an interface of ");
                    message.append(service.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        // When retrofit.f is set, every non-static method (and non-default when platform.a) is
        // processed up front rather than on first call.
        if (retrofit.f) {
            d0 platform = d0.b;
            for (Method method : service.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new h0(retrofit, service));
    }

    public static class Holder {
        public static ApiClient instance = new ApiClient();
    }
}
