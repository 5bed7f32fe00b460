/*
 * Replacement of the okhttputils library (not served): what GET and POST builders share. Each
 * setter changes this builder and returns it as its own concrete type, so both chaining and
 * plain calls work. Parameters keep the order they were added in.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class ParamsBuilder<T extends ParamsBuilder<T>> {

    protected String url;
    protected Map<String, String> headers;
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    /** A null map is skipped; null values are left out. */
    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return self();
    }

    /** A null value is left out of the request. */
    public T addParams(String key, String val) {
        params.put(key, val);
        return self();
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /** Makes the OkHttp request; called when the request is executed, so a bad url reaches onError. */
    public Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        return buildRequest(builder);
    }

    protected abstract Request buildRequest(Request.Builder builder);
}
