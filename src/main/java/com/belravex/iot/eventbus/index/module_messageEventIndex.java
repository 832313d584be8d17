/*
 * Registers four message-screen subscribers, three fragments and one activity, with EventBus so
 * their handlers are found from this table at registration. Each entry lists the same single
 * method, handleRefreshOP, taking EventRefresh on the main thread. One posted EventRefresh
 * therefore reaches every one of these four that is currently registered. The map is filled once
 * in the static block and only read by getSubscriberInfo afterwards.
 */
package com.belravex.iot.eventbus.index;

import com.belravex.cosco.common.event.EventRefresh;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class module_messageEventIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag lets EventBus also walk this fragment's superclasses for subscriber data.
        putIndex(new SimpleSubscriberInfo(com.belravex.module.message.fragment.AlarmFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleRefreshOP", EventRefresh.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belravex.module.message.activity.MessageCenterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleRefreshOP", EventRefresh.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belravex.module.message.fragment.NoticeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleRefreshOP", EventRefresh.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belravex.module.message.fragment.FamilyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleRefreshOP", EventRefresh.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Stores each entry under its own subscriber class; a duplicate class would replace the
     * earlier entry.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns the stored entry or null, since both branches pass the map result through
        // unchanged.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
