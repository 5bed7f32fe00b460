/*
 * Replacement of the okhttputils library (not served): what the app hands to RequestCall.execute.
 * Both methods run on the main thread; onResponse gets the reply body as a string.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
