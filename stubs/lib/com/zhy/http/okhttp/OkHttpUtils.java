/*
 * Replacement of the okhttputils library (not served): the entry point. get()/post() start a
 * request builder; the built request runs on the client given to initClient (BaseApp gives it).
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    public static void initClient(OkHttpClient okHttpClient) {
        RequestCall.client = okHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
