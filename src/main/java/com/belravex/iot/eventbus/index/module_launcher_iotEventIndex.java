/*
 * Maps two launcher-screen subscriber classes to the EventBus handlers they declare, so
 * registration can read their subscriptions from this table. The static block builds the map once
 * when the class loads, and getSubscriberInfo is a read-only lookup after that. Every handler
 * listed takes exactly one event type and is delivered on the main thread. The true flag on each
 * entry lets EventBus continue into the subscriber's superclasses.
 */
package com.belravex.iot.eventbus.index;

import com.belravex.cosco.common.event.EventFamilyChoose;
import com.belravex.cosco.common.event.EventMqttReconnect;
import com.belravex.cosco.common.event.EventPermission;
import com.belravex.cosco.common.event.EventProcess;
import com.belravex.cosco.common.event.EventRelogin;
import com.belravex.cosco.common.event.EventResetPassword;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class module_launcher_iotEventIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // A single permission handler, so this screen receives no other event type through this
        // index.
        putIndex(new SimpleSubscriberInfo(com.belravex.module.launcher.activity.LauncherLeadActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handlePermission", EventPermission.class, ThreadMode.MAIN),
        }));

        // Five handlers, each for a different event type, so one post of any of these types calls
        // exactly one method here; names must match methods on this class taking that event.
        putIndex(new SimpleSubscriberInfo(com.belravex.module.launcher.activity.LauncherHomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleResetPassword", EventResetPassword.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRelogin", EventRelogin.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFamilyChoose", EventFamilyChoose.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleProcess", EventProcess.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleMqttReconnect", EventMqttReconnect.class, ThreadMode.MAIN),
        }));

    }

    /**
     * HashMap.put overwrites, so each subscriber class keeps only its last registered entry.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Lookup is by exact class, and an unlisted class gets null back.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
