/*
 * Maps three family-screen subscriber classes to their EventBus handler methods, so EventBus can
 * read their subscriptions from this table instead of scanning each class. The static block fills
 * the map once at class load through putIndex, and getSubscriberInfo only reads it afterwards.
 * Every entry uses main-thread delivery and lets EventBus also check the subscriber's
 * superclasses.
 */
package com.belravex.iot.eventbus.index;

import com.belravex.cosco.common.event.EventFamilyOP;
import com.belravex.cosco.common.event.EventRoomOP;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class module_familyEventIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class, so a second putIndex for the same class would replace
     * the earlier entry.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        putIndex(new SimpleSubscriberInfo(com.belravex.module.family.activity.FamilyDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFamilyOP", EventFamilyOP.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRoomOP", EventRoomOP.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belravex.module.family.activity.FamilyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFamilyOP", EventFamilyOP.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRoomOP", EventRoomOP.class, ThreadMode.MAIN),
        }));

        // Only room events are listed here, so this entry gives this screen no family-event
        // handler.
        putIndex(new SimpleSubscriberInfo(com.belravex.module.family.activity.FamilyRoomActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleRoomOP", EventRoomOP.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Both branches return the map result, so a class missing from the table yields null,
        // meaning this index has no data for it.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
