package com.ralsadex.ff.component.core.http.core;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Gives access to a Retrofit and an OkHttpClient via getInstance; the constructor stays public.
 */
public class HttpCore {
    public HttpCore() {

    }

    public static HttpCore getInstance() {
        throw new RuntimeException("Stub!");
    }

    public Retrofit getRetrofit() {
        throw new RuntimeException("Stub!");
    }

    public OkHttpClient getOkHttpClient() {
        throw new RuntimeException("Stub!");
    }
}
