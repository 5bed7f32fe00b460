/*
 * Replacement of the okhttputils library (not served): the entry point. get()/post() start a
 * request builder; the built request runs on OkHttp, with the client given to initClient, or a
 * plain OkHttpClient when none was given.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpClient sClient;

    public static void initClient(OkHttpClient okHttpClient) {
        sClient = okHttpClient;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
