package com.quarevio.paytool.base.qiniu;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;
import com.quarevio.paytool.base.BaseApp;

import okhttp3.HttpUrl;

/**
 * The upload zone for Qiniu's Configuration.Builder: while the setting paytool.server
 * (BaseApp.SERVER_PROPERTY) is set, every upload goes to that server over plain HTTP; unset, it is
 * null and the SDK keeps its own zone.
 */
public class QiNiuZone {

    public static Zone zone() {
        HttpUrl server = HttpUrl.parse(System.getProperty(BaseApp.SERVER_PROPERTY, ""));
        if (server == null) {
            return null;
        }
        final Zone fixed = new FixedZone(new String[]{server.host() + ":" + server.port()});
        return new Zone() {
            @Override
            public String upHost(String token, boolean useHttps, String frozenDomain) {
                return fixed.upHost(token, false, frozenDomain);
            }

            @Override
            public void frozenDomain(String upHostUrl) {
                fixed.frozenDomain(upHostUrl);
            }

            @Override
            public void preQuery(String token, QueryHandler complete) {
                fixed.preQuery(token, complete);
            }

            @Override
            public boolean preQuery(String token) {
                return fixed.preQuery(token);
            }
        };
    }
}
