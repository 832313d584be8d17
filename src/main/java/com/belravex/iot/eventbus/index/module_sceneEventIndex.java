/*
 * Lists the scene-module subscribers, two screens in the activity and fragment packages, for
 * EventBus, pairing each with its handler names and event types so registration reads this table.
 * Events come from two places: shared common event classes and the scene module's own event
 * classes. The static block fills the map once at class load, and getSubscriberInfo only reads it.
 * Every handler is delivered on the main thread, and every entry lets EventBus also check
 * superclasses.
 */
package com.belravex.iot.eventbus.index;

import com.belravex.cosco.common.event.EventAddSceneSuccess;
import com.belravex.cosco.common.event.EventFamilyChoose;
import com.belravex.cosco.common.event.EventOnlineOP;
import com.belravex.module.scene.event.EventControlDeviceCheck;
import com.belravex.module.scene.event.EventCreateSceneSub;
import com.belravex.module.scene.event.EventSceneSort;
import com.belravex.module.scene.event.EventTaskDevice;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class module_sceneEventIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Handles only sort events, so this fragment reacts to reordering and to nothing else
        // through this index.
        putIndex(new SimpleSubscriberInfo(com.belravex.module.scene.fragment.SceneEditItemFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventSceneSort", EventSceneSort.class, ThreadMode.MAIN),
        }));

        // One handler for the device-check event defined in the scene module.
        putIndex(new SimpleSubscriberInfo(com.belravex.module.scene.activity.ControlDeviceActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleControlDeviceCheck", EventControlDeviceCheck.class, ThreadMode.MAIN),
        }));

        // Three handlers from the shared event classes; EventFamilyChoose is the same type the
        // launcher home screen handles, so one post of it can reach both screens.
        putIndex(new SimpleSubscriberInfo(com.belravex.module.scene.fragment.SceneHomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFamilyChoose", EventFamilyChoose.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleAddSceneSuccess", EventAddSceneSuccess.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleOnlineOP", EventOnlineOP.class, ThreadMode.MAIN),
        }));

        // SceneHandFragment and SceneAutoFragment list identical handlers, so a posted
        // EventCreateSceneSub or EventTaskDevice reaches whichever of the two is registered.
        putIndex(new SimpleSubscriberInfo(com.belravex.module.scene.fragment.SceneHandFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleCreateSceneSub", EventCreateSceneSub.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleTaskDevice", EventTaskDevice.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belravex.module.scene.fragment.SceneAutoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleCreateSceneSub", EventCreateSceneSub.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleTaskDevice", EventTaskDevice.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Later calls for the same class overwrite earlier ones in the map.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // An exact-class lookup; unlisted classes produce null from either branch.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
