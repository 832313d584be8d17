// Stand-in for LocalBroadcastManager (com.android.support:support-core-utils), which no registry
// here serves and which paho's Android service (MqttService, MqttAndroidClient) calls: only those members.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Broadcasts inside this process: each matching receiver gets the intent on the main thread. */
public final class LocalBroadcastManager {
    private static LocalBroadcastManager sInstance;

    private final Context mAppContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object[]> mReceivers = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        mAppContext = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (sInstance == null || sInstance.mAppContext != context.getApplicationContext()) {
            sInstance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        mReceivers.add(new Object[] {receiver, filter});
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        mReceivers.removeIf(r -> r[0] == receiver);
    }

    public synchronized boolean sendBroadcast(final Intent intent) {
        boolean any = false;
        for (Object[] r : mReceivers) {
            final BroadcastReceiver receiver = (BroadcastReceiver) r[0];
            if (((IntentFilter) r[1]).hasAction(intent.getAction())) {
                any = true;
                // as the real one: a receiver unregistered before the main thread delivers gets nothing
                mHandler.post(() -> { if (isRegistered(r)) receiver.onReceive(mAppContext, intent); });
            }
        }
        return any;
    }

    private synchronized boolean isRegistered(Object[] r) {
        return mReceivers.contains(r);
    }
}
