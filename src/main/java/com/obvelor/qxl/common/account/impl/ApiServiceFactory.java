/*
 * Builds Retrofit service proxies that use Gson conversion and a fixed base URL. Both builders are
 * static and shared. Each createService call sets the same 5-second connect, write and read
 * timeouts again, then builds a new OkHttpClient and Retrofit instance.
 */
package com.obvelor.qxl.common.account.impl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceFactory {
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("http://api.example/");

    public static <S> S createService(Class<S> serviceClass) {
        clientBuilder.connectTimeout(5, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(5, TimeUnit.SECONDS);
        clientBuilder.readTimeout(5, TimeUnit.SECONDS);
        OkHttpClient client = clientBuilder.build();
        Retrofit retrofit = retrofitBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }
}
