// Stand-in for JPush's Android SDK (cn.jpush.android.service), which no registry serves: the service the app extends.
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
