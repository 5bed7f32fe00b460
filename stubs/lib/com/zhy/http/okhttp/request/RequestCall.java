/*
 * Replacement of the okhttputils library (not served): a built request. execute(callback) sends
 * it on OkHttp and reads the reply body; a reply with a 2xx status goes to onResponse, anything
 * else (no connection, a bad url, another status) to onError, both on the Android main thread.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.ParamsBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class RequestCall {

    /** Set by OkHttpUtils.initClient. */
    public static volatile OkHttpClient client;

    private final ParamsBuilder<?> builder;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RequestCall(ParamsBuilder<?> builder) {
        this.builder = builder;
    }

    public void execute(final StringCallback callback) {
        try {
            client.newCall(builder.buildRequest()).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    postError(callback, call, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        final String body = response.body().string();
                        if (!response.isSuccessful()) {
                            throw new IOException("the server answered HTTP " + response.code());
                        }
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(body, 0);
                            }
                        });
                    } catch (IOException e) {
                        postError(callback, call, e);
                    } finally {
                        response.close();
                    }
                }
            });
        } catch (RuntimeException e) {
            postError(callback, null, e);
        }
    }

    private void postError(final StringCallback callback, final Call call, final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, 0);
            }
        });
    }
}
