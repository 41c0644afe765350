/*
 * Checks that HttpCore is a singleton whose OkHttpClient is the call factory of its shared
 * Retrofit, and that this Retrofit reaches a local MockWebServer.
 */
package com.ralsadex.ff.component.core.http.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class HttpCoreTest {

    interface Api {
        @GET
        Call<ResponseBody> get(@Url String url);
    }

    @Test
    public void sharedRetrofitReachesAServerByFullUrl() throws Exception {
        HttpCore core = HttpCore.getInstance();
        assertSame(core, HttpCore.getInstance());
        assertSame(core.getOkHttpClient(), HttpCore.getInstance().getOkHttpClient());
        assertSame(core.getRetrofit(), HttpCore.getInstance().getRetrofit());
        assertSame(core.getOkHttpClient(), core.getRetrofit().callFactory());

        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("card"));
            server.start();
            Api api = core.getRetrofit().create(Api.class);
            // An absolute @Url replaces any base URL, so the call hits the mock server and the
            // recorded path must be "/cards".
            try (ResponseBody body = api.get(server.url("/cards").toString()).execute().body()) {
                assertEquals("card", body.string());
            }
            assertEquals("/cards", server.takeRequest().getPath());
        }
    }
}
