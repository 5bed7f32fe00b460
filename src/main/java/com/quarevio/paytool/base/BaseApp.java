package com.quarevio.paytool.base;

import android.app.Application;
import android.content.Context;

import com.quarevio.paytool.controller.baiduservice.LocationService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zxy.tiny.Tiny;

import org.litepal.LitePal;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application: sets up the libraries and holds the location service.
 */
public class BaseApp extends Application {

    /**
     * System property that points every request of the app at another server, e.g.
     * -Dpaytool.server=http://127.0.0.1:8889. Unset, the addresses in the code stand.
     */
    public static final String SERVER_PROPERTY = "paytool.server";

    public static Context baseAppContext;
    private static OkHttpClient httpClient;
    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        baseAppContext = getApplicationContext();
        OkHttpUtils.initClient(getHttpClient());
        LitePal.initialize(this);
        Tiny.getInstance().init(this);
        locationService = new LocationService(getApplicationContext());
    }

    /**
     * The app's HTTP client. While the system property paytool.server is set, each request goes to
     * its scheme, host and port, keeping its own path and query.
     */
    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_PROPERTY, ""));
                            if (server != null) {
                                HttpUrl url = request.url().newBuilder()
                                        .scheme(server.scheme()).host(server.host()).port(server.port())
                                        .encodedPath(request.url().encodedPath().replaceAll("/{2,}", "/")).build();
                                request = request.newBuilder().url(url).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return httpClient;
    }
}
