// Stand-in for the maker's base library (com.viterbi.common): plain GET requests with OkHttp.
//
// Setting: BASE_URL_OVERRIDE. When it is not empty (e.g. "http://127.0.0.1:8080"), the scheme,
// host and port of every requested URL are replaced by its own, and path and query are kept.
// It starts from the system property "vtb.api.base" and can be assigned at run time.
package com.viterbi.common.api;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiWrapper {
    public static volatile String BASE_URL_OVERRIDE = System.getProperty("vtb.api.base", "");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Gson gson;

    public ApiWrapper(Gson gson) {
        this.gson = gson;
    }

    /** GET url, body parsed by Gson into maps, lists, strings and numbers. */
    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            try (Response response = execute(url)) {
                return gson.fromJson(response.body().string(), Object.class);
            }
        });
    }

    /** GET url; the body is read fully on the io thread, so the receiver may read it anywhere. */
    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return Observable.fromCallable(() -> {
            try (Response response = execute(url)) {
                ResponseBody body = response.body();
                return ResponseBody.create(body.contentType(), body.bytes());
            }
        });
    }

    private static Response execute(String url) throws IOException {
        Response response = CLIENT.newCall(new Request.Builder().url(resolve(url)).build()).execute();
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        return response;
    }

    static HttpUrl resolve(String url) {
        HttpUrl target = HttpUrl.get(url);
        String override = BASE_URL_OVERRIDE;
        if (override == null || override.isEmpty()) return target;
        HttpUrl base = HttpUrl.get(override);
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
