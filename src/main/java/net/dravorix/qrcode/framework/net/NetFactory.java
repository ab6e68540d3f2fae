/*
 * Builds the app's Retrofit ApiService, whose bodies are converted with Gson and whose calls
 * return RxJava 2 types.
 */
package net.dravorix.qrcode.framework.net;

import net.dravorix.qrcode.framework.utils.HttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on HttpHost.BASEURL over HttpUtils.client (same token header and server setting).
 */
public class NetFactory {
    /**
     * Null until initRetrofit has run, and each later call replaces it.
     */
    public static ApiService apiService;

    /**
     * Retrofit's builder throws unless HttpHost.BASEURL ends in "/".
     */
    public static void initRetrofit() {
        apiService = new Retrofit.Builder()
                .baseUrl(HttpHost.BASEURL)
                .client(HttpUtils.client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
