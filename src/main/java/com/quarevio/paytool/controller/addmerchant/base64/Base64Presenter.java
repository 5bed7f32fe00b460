package com.quarevio.paytool.controller.addmerchant.base64;

import com.quarevio.paytool.base.BaseApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a Haike request body (built by HaiKeUtil) and returns the raw reply. doPost is
 * synchronous, so callers run it on a worker thread.
 */
public class Base64Presenter {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private Map<String, String> mapHeader = new HashMap<>();

    public Base64Presenter(String userId, String phoneType, String apkVersion, String channelCode) {
        mapHeader.put("userId", userId);
        mapHeader.put("phoneType", phoneType);
        mapHeader.put("apkVersion", apkVersion);
        mapHeader.put("channelCode", channelCode);
    }

    /**
     * Returns the reply body; a failed request or a non-2xx reply throws.
     */
    public String doPost(String url, String body) throws IOException {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON, body));
        for (Map.Entry<String, String> e : mapHeader.entrySet()) {
            if (e.getValue() != null) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        Response response = BaseApp.getHttpClient().newCall(builder.build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("the server answered HTTP " + response.code());
            }
            return response.body() == null ? "" : response.body().string();
        } finally {
            response.close();
        }
    }
}
