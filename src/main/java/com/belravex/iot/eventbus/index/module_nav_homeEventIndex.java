/*
 * Supplies EventBus with a prebuilt table of subscriber methods for the home-module screens, so
 * registering one of them can look up its handlers instead of scanning its methods by reflection.
 * A static block builds one SimpleSubscriberInfo per subscriber class and stores it through
 * putIndex in a shared map keyed by class. Each entry lists the handler method names, the event
 * type each handler takes and the thread it should run on. During register, EventBus calls
 * getSubscriberInfo with the class: a hit returns the stored entry, and a miss returns null, which
 * by default leaves that class to the bus's own reflective lookup. The map is filled once when the
 * class is initialized and is only read afterwards.
 */
package com.belravex.iot.eventbus.index;

import com.belravex.cosco.common.event.EventAddSceneSuccess;
import com.belravex.cosco.common.event.EventDeviceListOP;
import com.belravex.cosco.common.event.EventDeviceOP;
import com.belravex.cosco.common.event.EventDoorLockOP;
import com.belravex.cosco.common.event.EventDpRespMsg;
import com.belravex.cosco.common.event.EventFamilyInvite;
import com.belravex.cosco.common.event.EventFamilyOP;
import com.belravex.cosco.common.event.EventFamilySwitch;
import com.belravex.cosco.common.event.EventGroupRespMsg;
import com.belravex.cosco.common.event.EventMessageUnreadCount;
import com.belravex.cosco.common.event.EventMqttSubscribe;
import com.belravex.cosco.common.event.EventOnlineOP;
import com.belravex.cosco.common.event.EventRelogin;
import com.belravex.cosco.common.event.EventRemoveDevsOP;
import com.belravex.cosco.common.event.EventSerRespMsg;
import com.belravex.cosco.common.event.EventShareClick;
import com.belravex.cosco.common.event.EventSlotBindRefresh;
import com.belravex.module.home.view.activity.AddDevNearActivity;
import com.belravex.module.home.view.activity.AddDevZgbActivity;
import com.belravex.module.home.view.activity.devices.DeviceSlotChooseActivity;
import com.belravex.module.home.view.activity.devices.ck.CKActivity;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCSMode8ChangeActivity;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCSModeChangeActivity;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceComp8SwitchActivity;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCompSwitchActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorGroupActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorRXActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorVActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorVGroupActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainPanelActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainPanelGroupActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainPanelRXActivity;
import com.belravex.module.home.view.activity.devices.group.GroupCreateActivity;
import com.belravex.module.home.view.activity.devices.gw.GateWayActivity;
import com.belravex.module.home.view.activity.devices.gw.GateWayAirconActivity;
import com.belravex.module.home.view.activity.devices.gw.GateWayTraidActivity;
import com.belravex.module.home.view.activity.devices.gw.ZkGwActivity;
import com.belravex.module.home.view.activity.devices.infrared.InfraredBrandChooseActivity;
import com.belravex.module.home.view.activity.devices.infrared.InfraredMainActivity;
import com.belravex.module.home.view.activity.devices.infrared.InfraredTypeListActivity;
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredAirConditionActivity;
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredFanActivity;
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredTVActivity;
import com.belravex.module.home.view.activity.devices.light.DeviceLightAActivity;
import com.belravex.module.home.view.activity.devices.light.DeviceLightCWModuleActivity;
import com.belravex.module.home.view.activity.devices.light.DeviceLightCWPanelctivity;
import com.belravex.module.home.view.activity.devices.light.DeviceLightColorctivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockActivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockEditActivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockKeyManageActivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockKeyManageListActivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockRecordListActivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockUserListActivity;
import com.belravex.module.home.view.activity.devices.scenepanel.DeviceSceneAPActivity;
import com.belravex.module.home.view.activity.devices.sensor.AlarmActivity;
import com.belravex.module.home.view.activity.devices.sensor.AsbActivity;
import com.belravex.module.home.view.activity.devices.sensor.DoorActivity;
import com.belravex.module.home.view.activity.devices.sensor.DoorBellActivity;
import com.belravex.module.home.view.activity.devices.sensor.GasActivity;
import com.belravex.module.home.view.activity.devices.sensor.PirActivity;
import com.belravex.module.home.view.activity.devices.sensor.SmokeActivity;
import com.belravex.module.home.view.activity.devices.sensor.SosActivity;
import com.belravex.module.home.view.activity.devices.sensor.WaterActivity;
import com.belravex.module.home.view.activity.devices.setting.CkTypeChooseActivity;
import com.belravex.module.home.view.activity.devices.setting.CurtainAutoPowerActivity;
import com.belravex.module.home.view.activity.devices.setting.CurtainCBActivity;
import com.belravex.module.home.view.activity.devices.setting.CurtainPcalActivity;
import com.belravex.module.home.view.activity.devices.setting.CurtainZcalActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceChooseFuncSceneActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceGroupDetailEditActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceGroupSettingActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceLightCountDownSettingActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceLightFuncsSettingActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceOTActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingDoorSensorActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingGwRestartActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingModuleVersionActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceTipGwOTActivity;
import com.belravex.module.home.view.activity.devices.tcl.AirConditionActivity;
import com.belravex.module.home.view.activity.devices.tcl.AirConditionRYActivity;
import com.belravex.module.home.view.activity.devices.tcl.FloorHeatingActivity;
import com.belravex.module.home.view.activity.devices.tcl.FloorHeatingRYActivity;
import com.belravex.module.home.view.activity.devices.tcl.FreshAirActivity;
import com.belravex.module.home.view.activity.devices.tcl.FreshAirRYActivity;
import com.belravex.module.home.view.activity.devices.tcl.WkTriadActivity;
import com.belravex.module.home.view.activity.devices.th.AirStationActivity;
import com.belravex.module.home.view.activity.devices.th.AirStationBctivity;
import com.belravex.module.home.view.activity.devices.th.SmartAirStationActivity;
import com.belravex.module.home.view.activity.devices.th.THActivity;
import com.belravex.module.home.view.fragment.AddWifiGateThreeFragment;
import com.belravex.module.home.view.fragment.NavHomeFragment;
import com.belravex.module.home.view.fragment.light.DeviceLightModouleCWModeFragment;
import com.belravex.module.home.view.fragment.light.DeviceLightPanelCWModeFragment;
import com.belravex.module.home.view.fragment.light.DeviceLightPanelSceneModeFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** EventBus subscriber index: maps each subscriber class to its subscriber methods. */
public class module_nav_homeEventIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class, not by any superclass or interface. A lookup for a
     * subclass of one of these screens therefore misses here; EventBus then walks up the hierarchy
     * and asks again for each superclass, where the parent's entry can be found. Written only
     * inside the static block below and read only by getSubscriberInfo.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap is enough because every put happens during class initialization, which
        // completes before any other thread can reach getSubscriberInfo, and nothing writes to the
        // map afterwards. Iteration order is never used, so the order of the putIndex calls below
        // carries no meaning.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Every entry follows one pattern: the subscriber class, the superclass-check flag set to
        // true, and an array of SubscriberMethodInfo built from method name, event type and thread
        // mode, with priority and sticky left at their library defaults. On register EventBus
        // resolves each name with getDeclaredMethod on this exact class, using the event type as
        // the single parameter. Renaming a handler, changing its parameter type or moving it into
        // a parent class without updating its line here makes registration throw instead of
        // quietly skipping the method.
        putIndex(new SimpleSubscriberInfo(PirActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Lists only handleRemoveDevs, so this screen receives EventRemoveDevsOP and none of the
        // device state events; an EventDeviceOP post reaches no method of this class even though
        // many other screens here handle that type.
        putIndex(new SimpleSubscriberInfo(InfraredBrandChooseActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Adds EventDeviceListOP on a pool thread next to the device and removal handlers.
        // Delivery is chosen by event type, not by position in the array, so the order of these
        // lines does not change which handler runs or when.
        putIndex(new SimpleSubscriberInfo(DeviceGroupSettingActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDeviceListOP", EventDeviceListOP.class, ThreadMode.ASYNC),
        }));

        // A single removal handler on a pool thread; this screen gets no online, device or
        // data-point events through the bus.
        putIndex(new SimpleSubscriberInfo(DeviceSettingDoorSensorActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Receives only EventDpRespMsg. ASYNC never runs the handler on the posting thread, so the
        // post returns without waiting for this handler to finish.
        putIndex(new SimpleSubscriberInfo(DeviceSettingGwRestartActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Same four handlers as PirActivity. handleEventFunc runs on the main thread and may touch
        // views directly, while handleOnline, handleEventDp and handleRemoveDevs run on a
        // background pool thread and would need to post any view change back to the main thread
        // themselves.
        putIndex(new SimpleSubscriberInfo(SosActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Fragments are indexed the same way as activities: the key is the fragment class, so both
        // handlers must be declared in that fragment class for getDeclaredMethod to find them. No
        // removal handler is listed, unlike most device activities here.
        putIndex(new SimpleSubscriberInfo(DeviceLightPanelSceneModeFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Removal is listed before data points, the reverse of the four-handler screens, but since
        // delivery depends only on event type the two layouts behave alike for the types they
        // share. No online handler is registered for this screen.
        putIndex(new SimpleSubscriberInfo(DeviceCSMode8ChangeActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Takes online changes and removals, both off the main thread, but no device or data-point
        // events.
        putIndex(new SimpleSubscriberInfo(InfraredMainActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Three of the usual four handlers; without handleOnline this settings screen is not
        // notified through the bus of online-state changes.
        putIndex(new SimpleSubscriberInfo(DeviceSettingActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // The only entry in this index subscribing to EventGroupRespMsg. If no registered
        // subscriber has a method for a posted event type, EventBus by default posts a
        // NoSubscriberEvent instead of calling anyone.
        putIndex(new SimpleSubscriberInfo(GroupCreateActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleGroupEventMqtt", EventGroupRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Full four-handler set; the MAIN mode on handleEventFunc is what lets that handler update
        // the screen without its own thread switch.
        putIndex(new SimpleSubscriberInfo(CKActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Only data-point responses, delivered on a pool thread.
        putIndex(new SimpleSubscriberInfo(CurtainPcalActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Same layout as the other sensor screens in this index (PirActivity, SosActivity,
        // SmokeActivity, WaterActivity, DoorActivity, DoorBellActivity, GasActivity, AsbActivity),
        // each with the same four names and thread modes.
        putIndex(new SimpleSubscriberInfo(AlarmActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Gateway screen with handleOnline and handleRemoveDevs only, both ASYNC;
        // GateWayAirconActivity and ZkGwActivity carry the same pair.
        putIndex(new SimpleSubscriberInfo(GateWayActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Only removal events reach this screen.
        putIndex(new SimpleSubscriberInfo(DoorLockKeyManageActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Same two handlers as the countdown screen just below, in the same order and the same
        // thread mode.
        putIndex(new SimpleSubscriberInfo(DeviceLightFuncsSettingActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Removal and data-point events only, both delivered on pool threads.
        putIndex(new SimpleSubscriberInfo(DeviceLightCountDownSettingActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Four-handler set shared with the other curtain panel and motor screens, including their
        // group and RX variants.
        putIndex(new SimpleSubscriberInfo(CurtainPanelActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Subscribes to EventSerRespMsg through handleEventMqtt. AddDevNearActivity,
        // AddDevZgbActivity, DeviceOTActivity, DeviceSlotChooseActivity and NavHomeFragment use
        // the same name and type, and each is resolved separately against its own class.
        putIndex(new SimpleSubscriberInfo(DeviceTipGwOTActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventMqtt", EventSerRespMsg.class, ThreadMode.ASYNC),
        }));

        // Four-handler sensor layout; one EventDeviceOP post reaches every registered screen
        // listed for that type, each on the thread its own entry names.
        putIndex(new SimpleSubscriberInfo(AsbActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Same four handlers as the air-station screens further down.
        putIndex(new SimpleSubscriberInfo(THActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // A group screen indexed exactly like a single-device curtain screen, with the same four
        // names and modes.
        putIndex(new SimpleSubscriberInfo(CurtainMotorGroupActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // handleDoorLockRefresh runs on MAIN here but on ASYNC in DoorLockActivity. Thread mode is
        // set per entry, so a single EventDoorLockOP post can reach this screen on the main thread
        // and the lock screen on a pool thread.
        putIndex(new SimpleSubscriberInfo(DoorLockRecordListActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleDoorLockRefresh", EventDoorLockOP.class, ThreadMode.MAIN),
        }));

        // The largest entry. handleEventFamilyOP appears with both EventFamilyOP and
        // EventMessageUnreadCount, and handleLoginOut with both EventRelogin and
        // EventMqttSubscribe, so each pair must exist as overloads in the fragment because lookup
        // matches name plus parameter type. Each overload keeps its own mode: handleLoginOut runs
        // on a pool thread for EventRelogin but on the main thread for EventMqttSubscribe.
        putIndex(new SimpleSubscriberInfo(NavHomeFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventMqtt", EventSerRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventFamilyOP", EventFamilyOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleEventFamilyOP", EventMessageUnreadCount.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleEventFamilySwitch", EventFamilySwitch.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleEventFamilyInvite", EventFamilyInvite.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleClickMore", EventShareClick.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleLoginOut", EventRelogin.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleLoginOut", EventMqttSubscribe.class, ThreadMode.MAIN),
        }));

        // Curtain motor screen with the standard four handlers.
        putIndex(new SimpleSubscriberInfo(CurtainMotorActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Only EventSerRespMsg, handled on a pool thread.
        putIndex(new SimpleSubscriberInfo(AddDevNearActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventMqtt", EventSerRespMsg.class, ThreadMode.ASYNC),
        }));

        // Same handlers and modes as FloorHeatingActivity at the end of the block.
        putIndex(new SimpleSubscriberInfo(FloorHeatingRYActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Infrared device screens (TV, fan, air condition) all take the same four handlers.
        putIndex(new SimpleSubscriberInfo(InfraredTVActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Standard four-handler sensor entry.
        putIndex(new SimpleSubscriberInfo(SmokeActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Only removal events, matching InfraredBrandChooseActivity.
        putIndex(new SimpleSubscriberInfo(InfraredTypeListActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Only removal events; no lock refresh handler is registered for this screen.
        putIndex(new SimpleSubscriberInfo(DoorLockUserListActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // The only subscriber in this index for EventAddSceneSuccess, handled on the main thread.
        putIndex(new SimpleSubscriberInfo(DeviceChooseFuncSceneActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleAddSceneSuccess", EventAddSceneSuccess.class, ThreadMode.MAIN),
        }));

        // Four-handler layout like the other air-station screens.
        putIndex(new SimpleSubscriberInfo(SmartAirStationActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Names its EventSerRespMsg handler onMessageEvent rather than handleEventMqtt; only the
        // name stored here has to match the method declared in the fragment.
        putIndex(new SimpleSubscriberInfo(AddWifiGateThreeFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onMessageEvent", EventSerRespMsg.class, ThreadMode.ASYNC),
        }));

        // handleOnline is registered with MAIN here, unlike the ASYNC mode most device screens
        // use. DeviceCompSwitchActivity, DeviceLightCWModuleActivity, DeviceLightCWPanelctivity
        // and DeviceLightColorctivity make the same choice, so their online handler runs on the
        // main thread.
        putIndex(new SimpleSubscriberInfo(DeviceComp8SwitchActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Light screen keeping handleOnline on ASYNC, in contrast to the other light activities
        // here that use MAIN for it.
        putIndex(new SimpleSubscriberInfo(DeviceLightAActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Four-handler set, identical to AirConditionActivity.
        putIndex(new SimpleSubscriberInfo(AirConditionRYActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Only data-point responses, on a pool thread.
        putIndex(new SimpleSubscriberInfo(CurtainZcalActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Takes device, online and data-point events but no removal event.
        putIndex(new SimpleSubscriberInfo(DeviceLightPanelCWModeFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Standard infrared device entry with all four handlers.
        putIndex(new SimpleSubscriberInfo(InfraredFanActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // The common four handlers plus handleDoorLockRefresh, which runs on ASYNC here, so this
        // screen receives door-lock refreshes off the main thread.
        putIndex(new SimpleSubscriberInfo(DoorLockActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleDoorLockRefresh", EventDoorLockOP.class, ThreadMode.ASYNC),
        }));

        // Group variant with the same four handlers as its single-device counterpart.
        putIndex(new SimpleSubscriberInfo(CurtainMotorVGroupActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Same four handlers as CurtainPanelActivity.
        putIndex(new SimpleSubscriberInfo(CurtainPanelGroupActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Standard sensor entry.
        putIndex(new SimpleSubscriberInfo(WaterActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Online and removal only, both ASYNC, like GateWayActivity.
        putIndex(new SimpleSubscriberInfo(GateWayAirconActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Standard sensor entry with the usual four handlers.
        putIndex(new SimpleSubscriberInfo(DoorActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Only data-point responses reach this screen.
        putIndex(new SimpleSubscriberInfo(CkTypeChooseActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Standard sensor entry; the same EventDpRespMsg post is delivered to every registered
        // screen listed for it, each running its handleEventDp on its own pool thread.
        putIndex(new SimpleSubscriberInfo(DoorBellActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // No data-point handler, so EventDpRespMsg posts do not reach this screen; online changes
        // arrive on the main thread.
        putIndex(new SimpleSubscriberInfo(DeviceLightCWModuleActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Same three handlers and modes as DeviceLightCWModuleActivity.
        putIndex(new SimpleSubscriberInfo(DeviceLightCWPanelctivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Standard infrared device entry.
        putIndex(new SimpleSubscriberInfo(InfraredAirConditionActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Same handlers as AirStationBctivity and SmartAirStationActivity.
        putIndex(new SimpleSubscriberInfo(AirStationActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Only removal events.
        putIndex(new SimpleSubscriberInfo(DoorLockKeyManageListActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // The curtain setting screens CurtainPcalActivity, CurtainZcalActivity, CurtainCBActivity
        // and CurtainAutoPowerActivity each subscribe only to EventDpRespMsg on a pool thread.
        putIndex(new SimpleSubscriberInfo(CurtainCBActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Only EventSerRespMsg through handleEventMqtt, resolved against this class.
        putIndex(new SimpleSubscriberInfo(AddDevZgbActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventMqtt", EventSerRespMsg.class, ThreadMode.ASYNC),
        }));

        // Only EventSerRespMsg, handled on a pool thread.
        putIndex(new SimpleSubscriberInfo(DeviceOTActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventMqtt", EventSerRespMsg.class, ThreadMode.ASYNC),
        }));

        // Like DeviceGroupSettingActivity it takes EventDeviceListOP, but without the removal
        // handler.
        putIndex(new SimpleSubscriberInfo(DeviceGroupDetailEditActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleEventDeviceListOP", EventDeviceListOP.class, ThreadMode.ASYNC),
        }));

        // Only removal events.
        putIndex(new SimpleSubscriberInfo(DeviceSettingModuleVersionActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Standard four handlers, matching FreshAirRYActivity.
        putIndex(new SimpleSubscriberInfo(FreshAirActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Same three handlers, order and modes as DeviceCSMode8ChangeActivity.
        putIndex(new SimpleSubscriberInfo(DeviceCSModeChangeActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Same three handlers as DeviceLightPanelCWModeFragment, with no removal handler.
        putIndex(new SimpleSubscriberInfo(DeviceLightModouleCWModeFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Only data-point responses.
        putIndex(new SimpleSubscriberInfo(CurtainAutoPowerActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Four-handler set identical to FreshAirActivity.
        putIndex(new SimpleSubscriberInfo(FreshAirRYActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Standard four-handler device entry.
        putIndex(new SimpleSubscriberInfo(DeviceSceneAPActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Same handlers as AirStationActivity.
        putIndex(new SimpleSubscriberInfo(AirStationBctivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Same four handlers as CurtainMotorActivity.
        putIndex(new SimpleSubscriberInfo(CurtainMotorVActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Mixes thread modes: online and removal on ASYNC, family and slot-binding events on MAIN.
        // Along with NavHomeFragment it receives EventFamilyOP, but its method is named
        // handleFamilyOP, so each class's own name is what must match.
        putIndex(new SimpleSubscriberInfo(GateWayTraidActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleFamilyOP", EventFamilyOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleSlotBind", EventSlotBindRefresh.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Four-handler set identical to AirConditionRYActivity.
        putIndex(new SimpleSubscriberInfo(AirConditionActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Standard four handlers.
        putIndex(new SimpleSubscriberInfo(WkTriadActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // handleOnline on MAIN, as in DeviceComp8SwitchActivity.
        putIndex(new SimpleSubscriberInfo(DeviceCompSwitchActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Only EventSerRespMsg on a pool thread.
        putIndex(new SimpleSubscriberInfo(DeviceSlotChooseActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventMqtt", EventSerRespMsg.class, ThreadMode.ASYNC),
        }));

        // Online and removal only, like the other gateway entries.
        putIndex(new SimpleSubscriberInfo(ZkGwActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Standard sensor entry.
        putIndex(new SimpleSubscriberInfo(GasActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Only removal events.
        putIndex(new SimpleSubscriberInfo(DoorLockEditActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Four-handler set shared with the other curtain screens.
        putIndex(new SimpleSubscriberInfo(CurtainPanelRXActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // Same handlers as CurtainPanelRXActivity.
        putIndex(new SimpleSubscriberInfo(CurtainMotorRXActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));

        // No removal handler here, unlike the other light activities in this index; online changes
        // arrive on the main thread.
        putIndex(new SimpleSubscriberInfo(DeviceLightColorctivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
        }));

        // Last entry; once the static block ends the map holds every class registered above and is
        // not changed again.
        putIndex(new SimpleSubscriberInfo(FloorHeatingActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleEventFunc", EventDeviceOP.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("handleOnline", EventOnlineOP.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleEventDp", EventDpRespMsg.class, ThreadMode.ASYNC),
                new SubscriberMethodInfo("handleRemoveDevs", EventRemoveDevsOP.class, ThreadMode.ASYNC),
        }));
    }

    /**
     * Keys each entry by the class reported by the info itself, so the key cannot drift from the
     * entry's contents. A second call for the same class would replace the earlier entry through
     * HashMap.put, leaving only the last one; each class appears once in the block above.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Called by EventBus for a class being registered, and again for each superclass on the way
     * up. A miss returns null, which lets the bus try any other index it was given and then, by
     * default, fall back to scanning that class with reflection.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A null argument yields null, since no null key was ever stored.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Both branches return exactly what the map lookup gave, so the result always equals
        // SUBSCRIBER_INDEX.get(subscriberClass).
        if (info != null) {
            return info;
        } else {
            // Null means only that the class is not indexed here; EventBus treats it as a miss,
            // not an error.
            return null;
        }
    }
}
