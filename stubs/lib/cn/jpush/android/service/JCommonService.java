/*
 * Stand-in of the JPush SDK's service (not served): a push service with no push channel behind
 * it; it does nothing and allows no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
