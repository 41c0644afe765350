package com.ralsadex.ff.component.core.http.core;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Gives access to a Retrofit and an OkHttpClient via getInstance; the constructor stays public.
 */
public class HttpCore {
    /**
     * No base URL is named for the library, so Retrofit gets this machine's: callers give full
     * URLs in their calls.
     */
    private static final String BASE_URL = "http://localhost/";

    public HttpCore() {

    }

    public static HttpCore getInstance() {
        return Holder.INSTANCE;
    }

    public Retrofit getRetrofit() {
        return Holder.RETROFIT;
    }

    public OkHttpClient getOkHttpClient() {
        return Holder.OK_HTTP_CLIENT;
    }

    /**
     * Created on first use; class initialisation makes this thread-safe.
     */
    private static class Holder {
        private static final HttpCore INSTANCE = new HttpCore();
        private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();
        private static final Retrofit RETROFIT =
                new Retrofit.Builder().baseUrl(BASE_URL).client(OK_HTTP_CLIENT).build();
    }
}
