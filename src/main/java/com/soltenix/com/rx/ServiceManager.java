/*
 * Builds Retrofit service proxies for the shop API. getInstance returns one lazily created
 * ServiceManager; each getService call then builds a fresh OkHttpClient from a shared base client
 * that owns the HttpCache, adds a logging and a cache-and-token interceptor, and wraps it in
 * Retrofit with Gson decoding and RxJava call adapting. The interceptor chooses network or cache
 * by current connectivity and appends the stored token to every URL.
 */
package com.soltenix.com.rx;

import android.content.Context;

import com.soltenix.com.app.BaseApplication;
import com.soltenix.com.utils.CommonUtils;
import com.soltenix.com.utils.NetUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务管理器 提供Rx 通用服务
 */
public class ServiceManager {
    private static ServiceManager instance;
    /**
     * connectTimeout reads this value in TimeUnit.MILLISECONDS (5 s).
     */
    private long DEFAULT_TIMEOUT = 5000;
    /**
     * Made on the first call; every client built after shares its connection pool, threads and
     * disk cache.
     */
    private OkHttpClient base;

    private ServiceManager() {

    }

    public static ServiceManager getInstance() {
        if (instance == null) {
            instance = new ServiceManager();
        }
        return instance;
    }

    public <T> T getService(Class<T> clazz, final Context context) {
        // Whatever CommonUtils.server returns becomes the Retrofit base URL; Retrofit rejects a
        // base URL whose path does not end in '/'.
        String url = CommonUtils.server("https://www.shop.example/api/buyer/");
        return getService(url, clazz, context);
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit instance. Clients built this way share one
     * HttpCache, connection pool and dispatcher through the base client.
     */
    public <T> T getService(String url, Class<T> clazz, final Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // cache
        final File baseFile = new File(BaseApplication.getInstance().getApplicationContext().getCacheDir().getAbsolutePath(), "HttpCache");
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        // cache interceptor
        // 缓存拦截器，并附加 token 参数
        Interceptor cacheControlInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request newRequest;
                // Online, FORCE_NETWORK skips reading the cache; offline, FORCE_CACHE answers only
                // from the cache, and OkHttp returns a 504 when nothing is stored, which
                // Retrofit's RxJava adapter reports as an HttpException for body-typed methods and
                // ResponseSubscriber turns into its network error.
                if (NetUtils.isNetworkConnected(BaseApplication.getInstance().getApplicationContext())) {
                    // Cache-Control: no-cache
                    newRequest = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
                } else {
                    // Cache-Control: only-if-cached, max-stale=Integer.MAX_VALUE
                    newRequest = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                }

                // Scheme and host are set to their current values, so only the token query
                // parameter changes; it is read on every request, so a token saved after the
                // service was built is still used, and it is appended even if the URL already
                // carries one.
                HttpUrl modifiedUrl = newRequest.url().newBuilder()
                        .scheme(newRequest.url().scheme())
                        .host(newRequest.url().host())
                        .addQueryParameter("token", CommonUtils.getValue(context, "token", ""))
                        .build();

                newRequest = newRequest.newBuilder().method(newRequest.method(), newRequest.body()).url(modifiedUrl).build();
                return chain.proceed(newRequest);
            }
        };
        // Only the first call creates the Cache and later calls reuse it, as OkHttp expects one
        // Cache per directory; baseFile and cacheSize built on later calls go unused.
        if (base == null) {
            base = new OkHttpClient.Builder().cache(new Cache(baseFile, cacheSize)).build();
        }
        // Both are application interceptors and run in the order added, so logging prints headers
        // and bodies of the request before the cache header and token are added.
        OkHttpClient.Builder builder = base.newBuilder()
                .addInterceptor(logging)
                .addInterceptor(cacheControlInterceptor);
        OkHttpClient client = builder
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(clazz);
    }

}
