/*
 * Holds navigation route paths as compile-time string constants, a few Int login-mode codes, and a
 * nested object of service-provider paths. Each route is a slash-separated string whose first
 * segment names an area (launcher, account, me, family, scene, home, message, update, ipc,
 * comaipc, mqtt) and whose last segment usually matches the constant name. Callers read these
 * constants instead of writing literal paths, and the object keeps no mutable state, so no call
 * order is needed. Every member is a const val, so the Kotlin compiler copies each value into the
 * code that uses it, and a changed path only reaches modules that are recompiled.
 */
package com.belravex.cosco.common.constant

/**
 * 路由URL地址
 */
object ArouterUrl {

    //欢迎页引导
    const val LauncherLeadActivity = "/launcher/main/LauncherLeadActivity"
    //首页
    const val LauncherHomeActivity = "/launcher/main/LauncherHomeActivity"
    //登录页
    const val AccountActivity = "/account/main/AccountActivity"
    //h5
    const val WebviewActivity = "/account/main/WebviewActivity"
    //关于
    const val AboutActivity = "/me/activity/AboutActivity"
    //意见反馈
    const val FeedBackActivity = "/me/activity/FeedBackActivity"
    //意见反馈->提交反馈
    const val UploadFeedBackActivity = "/me/activity/UploadFeedBackActivity"

    //家庭
    const val FamilyActivity = "/family/main/FamilyActivity"
    /**
     * The family screens below share the "/family/main/" prefix, and that includes the map screen
     * for picking an address. Moving one of them to another first segment would change its area
     * prefix, so keep this prefix when adding family screens.
     */
    const val FamilyInviteActivity = "/family/main/FamilyInviteActivity"
    const val FamilyDetailActivity = "/family/main/FamilyDetailActivity"
    const val FamilyMemberActivity = "/family/main/FamilyMemberActivity"
    const val FamilyRoomActivity = "/family/main/FamilyRoomActivity"
    const val FamilyRoomAddActivity = "/family/main/FamilyRoomAddActivity"
    const val FamilyRoomUpdateActivity = "/family/main/FamilyRoomUpdateActivity"
    const val AddressMapActivity = "/family/main/AddressMapActivity"

    /**
     * Scene routes all start with "/scene/main/", whether the target is a Fragment or an Activity.
     * The path does not encode which kind of component is targeted, so a caller must already know
     * whether to open the target as a screen or embed it as a fragment.
     */
    const val SceneHomeFragment = "/scene/main/SceneHomeFragment"
    const val DeviceTaskActivity = "/scene/main/DeviceTaskActivity"
    const val SceneAutoFragment = "/scene/main/SceneAutoFragment"
    const val SceneHandFragment = "/scene/main/SceneHandFragment"
    const val DeviceAsbTaskActivity = "/scene/main/DeviceAsbTaskActivity"
    const val SceneActionActivity = "/scene/main/SceneActionActivity"
    const val SceneListActivity = "/scene/main/SceneListActivity"
    const val SceneEditActivity = "/scene/main/SceneEditActivity"
    const val SceneChooseActivity = "/scene/main/SceneChooseActivity"
    const val ControlDeviceActivity = "/scene/main/ControlDeviceActivity"
    /**
     * The constant is named CreatSceneActivity while its path ends in CreateSceneActivity.
     * Searching the code for one spelling will not find the other, and renaming the constant will
     * not change the path string.
     */
    const val CreatSceneActivity = "/scene/main/CreateSceneActivity"
    const val DelayTimeActivity = "/scene/main/DelayTimeActivity"
    const val ChooseSceneActivity = "/scene/main/ChooseSceneActivity"

    /**
     * NavHomeFragment sits under "/home/fragment/", while the light-panel and light-module
     * fragments after it sit under "/home/activity/fragment/". Both forms are in use, so a new
     * fragment route has to copy the exact prefix of its neighbours rather than follow one fixed
     * pattern.
     */
    const val NavHomeFragment = "/home/fragment/NavHomeFragment"
    const val ChooseDeviceRoomActivity = "/home/activity/ChooseDeviceRoomActivity"
    const val DeviceLightPanelSceneModeFragment = "/home/activity/fragment/DeviceLightPanelSceneModeFragment"
    const val DeviceLightPanelCWModeFragment = "/home/activity/fragment/DeviceLightPanelCWModeFragment"
    const val DeviceLightModouleCWModeFragment = "/home/activity/fragment/DeviceLightModouleCWModeFragment"
    const val DeviceLightModouleSceneModeFragment = "/home/activity/fragment/DeviceLightModouleSceneModeFragment"


    //添加设备
    const val AddDevWifiActivity = "/home/activity/AddDevWifiActivity"
    /**
     * The add-device flow routes (WiFi, nearby, Zgb, guide, select, edit, search) are flat under
     * "/home/activity/", with no "devices" segment, unlike the per-device screens further down.
     */
    const val AddDevNearActivity = "/home/activity/AddDevNearActivity"
    const val AddDevZgbActivity = "/home/activity/AddDevZgbActivity"
    const val DeviceAddGuideActivity = "/home/activity/DeviceAddGuideActivity"
    const val DeviceSelectActivity = "/home/activity/DeviceSelectActivity"
    const val DeviceEditActivity = "/home/activity/DeviceEditActivity"
    const val DeviceSearchActivity = "/home/activity/DeviceSearchActivity"


    /**
     * The scan-and-authorize route shares the same flat "/home/activity/" prefix as the
     * scan-to-add route after it.
     */
    const val ScanTerminalAuthActivity = "/home/activity/ScanTerminalAuthActivity"
    //扫码添加
    const val ScanDeviceActivity = "/home/activity/ScanDeviceActivity"

    //创建设备组
    const val DeviceCreateGroupActivity = "/home/activity/DeviceCreateGroupActivity"
    //创建多控模式
    const val DeviceCreateMultiControlActivity = "/home/activity/DeviceCreateMultiControlActivity"

    //返回接受方式设置
    const val DeviceSlotChooseActivity = "/home/activity/devices/DeviceSlotChooseActivity"
    /**
     * The misspelled endings (for example "Colorctivity" and "Panelctivity") appear in the
     * constant names and in the path strings alike. Correcting one side and not the other would
     * change which screen the path opens.
     */
    const val DeviceLightColorctivity = "/home/activity/devices/DeviceLightColorctivity"
    const val DeviceLightAActivity = "/home/activity/devices/DeviceLightAActivity"
    const val DeviceLightCWModuleActivity = "/home/activity/devices/DeviceLightCWModuleActivity"
    const val DeviceLightCWPanelctivity = "/home/activity/devices/DeviceLightCWPanelctivity"
    /**
     * The "th" folder also holds the three air-station routes, so the folder segment groups these
     * screens but does not name a single device type.
     */
    const val THActivity = "/home/activity/devices/th/THActivity"
    const val AirStationActivity = "/home/activity/devices/th/AirStationActivity"
    const val SmartAirStationActivity = "/home/activity/devices/th/SmartAirStationActivity"
    const val AirStationBctivity = "/home/activity/devices/th/AirStationBctivity"

    /**
     * These two gateway routes sit directly under "/home/activity/devices/", with no device-family
     * folder.
     */
    const val ZkGwActivity = "/home/activity/devices/ZkGwActivity"
    const val GateWayActivity = "/home/activity/devices/GateWayActivity"


    //我的
    const val MeFragment = "/me/main/MeFragment"

    //消息中心
    const val MessageCenterActivity = "/message/activity/MessageCenterActivity"
    /**
     * Message routes mix "/message/activity/" and "/message/fragment/". FamilyFragment,
     * NoticeFragment and AlarmFragment share last segments with names used elsewhere, but their
     * full paths differ, so none of them collides with FamilyActivity or AlarmActivity.
     */
    const val MessageActivity = "/message/activity/MessageActivity"
    const val FamilyFragment = "/message/fragment/FamilyFragment"
    const val MessageFamilyDetailActivity = "/message/activity/MessageFamilyDetailActivity"
    const val MessageEditActivity = "/message/activity/MessageEditActivity"
    const val NoticeFragment = "/message/fragment/NoticeFragment"
    const val SystemMessageActivity = "/message/activity/SystemMessageActivity"
    const val SecurityMessageActivity = "/message/activity/SecurityMessageActivity"
    const val AlarmFragment = "/message/fragment/AlarmFragment"
    const val DeviceLogActivity = "/message/activity/DeviceLogActivity"

    /**
     * Account, profile, privacy and settings screens join the earlier About and feedback routes
     * under "/me/activity/".
     */
    const val MeAccountActivity = "/me/activity/MeAccountActivity"
    const val PersonInfoActivity = "/me/activity/PersonInfoActivity"
    const val MessageSettingActivity = "/me/activity/MessageSettingActivity"
    const val PrivacyActivity = "/me/activity/PrivacyActivity"
    const val FamilyMessageSettingActivity = "/me/activity/FamilyMessageSettingActivity"
    const val MeWebViewActivity = "/me/activity/MeWebViewActivity"
    const val SettingActivity = "/me/activity/SettingActivity"

    //功能升级
    const val UpdateTipDialog = "/update/view/UpdateTipDialog"
    /**
     * Both update dialogs are reached through route paths under "/update/view/", just like
     * activities, so they are opened by path rather than by class.
     */
    const val SysUpdateTipDialog = "/update/view/SysUpdateTipDialog"

    //配网设备操作
    const val GateWayTraidActivity = "/home/activity/devices/GateWayTraidActivity"
    /**
     * ShowWifiQrActivity is under "/ipc/", while the routes around it are under "/home/" or
     * "/comaipc/". This is the only route in this object whose first segment is "ipc".
     */
    const val ShowWifiQrActivity = "/ipc/activity/ShowWifiQrActivity"
    const val DoorLockActivity = "/home/activity/devices/lock/DoorLockActivity"
    const val DoorLockRecordListActivity = "/home/activity/devices/lock/DoorLockRecordListActivity"
    const val DoorLockEditActivity = "/home/activity/devices/lock/DoorLockEditActivity"
    const val DoorLockKeyManageListActivity = "/home/activity/devices/lock/DoorLockKeyManageListActivity"
    const val DoorLockKeyManageActivity = "/home/activity/devices/lock/DoorLockKeyManageActivity"
    const val DoorLockUserListActivity = "/home/activity/devices/lock/DoorLockUserListActivity"
    const val DoorLockAlarmActivity = "/home/activity/devices/lock/DoorLockAlarmActivity"
    /**
     * The call, video, bind-tip and picture-history routes use the "comaipc" first segment. The
     * last two add a "devices/coma" folder, and the first three do not.
     */
    const val ComaCallActivity = "/comaipc/activity/ComaCallActivity"
    const val RingCallActivity = "/comaipc/activity/RingCallActivity"
    const val ComaVedioActivity = "/comaipc/activity/ComaVedioActivity"
    const val CameraBindTipActivity = "/comaipc/activity/devices/coma/CameraBindTipActivity"
    const val PicHisActivity = "/comaipc/activity/devices/coma/PicHisActivity"
    const val GateWayAirconActivity = "/home/activity/devices/GateWayAirconActivity"
    /**
     * CKActivity and GateWayAirconActivity sit under "/home/activity/devices/" directly, while the
     * curtain routes after them use a "curtain" folder.
     */
    const val CKActivity = "/home/activity/devices/CKActivity"
    const val CurtainMotorActivity = "/home/activity/devices/curtain/CurtainMotorActivity"
    const val CurtainMotorRXActivity = "/home/activity/devices/curtain/CurtainMotorRXActivity"
    const val CurtainMotorVActivity = "/home/activity/devices/curtain/CurtainMotorVActivity"
    const val CurtainPanelRXActivity = "/home/activity/devices/curtain/CurtainPanelRXActivity"
    const val CurtainPanelActivity = "/home/activity/devices/curtain/CurtainPanelActivity"
    /**
     * Sensor screens share "/home/activity/devices/sensor/". AlarmActivity here differs in full
     * path from AlarmFragment under "/message/fragment/", so the two are separate routes despite
     * the shared name.
     */
    const val AlarmActivity = "/home/activity/devices/sensor/AlarmActivity"
    const val AsbActivity = "/home/activity/devices/sensor/AsbActivity"
    const val DoorActivity = "/home/activity/devices/sensor/DoorActivity"
    const val DoorBellActivity = "/home/activity/devices/sensor/DoorBellActivity"
    const val GasActivity = "/home/activity/devices/sensor/GasActivity"
    const val PirActivity = "/home/activity/devices/sensor/PirActivity"
    const val SosActivity = "/home/activity/devices/sensor/SosActivity"
    const val SmokeActivity = "/home/activity/devices/sensor/SmokeActivity"
    const val WaterActivity = "/home/activity/devices/sensor/WaterActivity"
    const val SensorPropertyHisActivity = "/home/activity/devices/sensor/SensorPropertyHisActivity"
    const val DeviceSceneAPActivity = "/home/activity/devices/scenepanel/DeviceSceneAPActivity"
    /**
     * The "setting" folder holds group settings, curtain calibration, function renaming and
     * editing, gateway restart, and version screens for many device kinds, so it is organised by
     * purpose rather than by device type.
     */
    const val DeviceGroupSettingActivity = "/home/activity/devices/setting/DeviceGroupSettingActivity"
    const val DeviceGroupDetailEditActivity = "/home/activity/devices/setting/DeviceGroupDetailEditActivity"
    const val CurtainZcalActivity = "/home/activity/devices/setting/CurtainZcalActivity"
    const val CurtainPcalActivity = "/home/activity/devices/setting/CurtainPcalActivity"
    const val CurtainAutoPowerActivity = "/home/activity/devices/setting/CurtainAutoPowerActivity"
    const val CurtainCBActivity = "/home/activity/devices/setting/CurtainCBActivity"
    const val CkTypeChooseActivity = "/home/activity/devices/setting/CkTypeChooseActivity"
    const val DeviceSettingActivity = "/home/activity/devices/setting/DeviceSettingActivity"
    const val DeviceSettingFuncsRenameActivity = "/home/activity/devices/setting/DeviceSettingFuncsRenameActivity"
    const val DeviceSettingFuncsEditActivity = "/home/activity/devices/setting/DeviceSettingFuncsEditActivity"
    const val DeviceTempSetRangeEditActivity = "/home/activity/devices/setting/DeviceTempSetRangeEditActivity"
    const val DeviceSettingFunc8SceneActivity = "/home/activity/devices/setting/DeviceSettingFunc8SceneActivity"
    const val DeviceSettingFuncSceneActivity = "/home/activity/devices/setting/DeviceSettingFuncSceneActivity"
    const val DeviceChooseFuncSceneActivity = "/home/activity/devices/setting/DeviceChooseFuncSceneActivity"
    const val DeviceSettingMenuChooseActivity = "/home/activity/devices/setting/DeviceSettingMenuChooseActivity"
    const val DeviceSettingDoorSensorActivity = "/home/activity/devices/setting/DeviceSettingDoorSensorActivity"
    const val DeviceOTActivity = "/home/activity/devices/setting/DeviceOTActivity"
    const val DeviceTipGwOTActivity = "/home/activity/devices/setting/DeviceTipGwOTActivity"
    const val DeviceSettingGwRestartActivity = "/home/activity/devices/setting/DeviceSettingGwRestartActivity"
    const val DeviceSettingGwRestartTimeSetActivity = "/home/activity/devices/setting/DeviceSettingGwRestartTimeSetActivity"
    const val DeviceSettingModuleVersionActivity = "/home/activity/devices/setting/DeviceSettingModuleVersionActivity"
    /**
     * GroupTipActivity and VoiceTipActivity return to the bare "devices" folder, after the long
     * "setting" block.
     */
    const val GroupTipActivity = "/home/activity/devices/GroupTipActivity"
    const val VoiceTipActivity = "/home/activity/devices/VoiceTipActivity"
    const val InfraredMainActivity = "/home/activity/devices/infrared/InfraredMainActivity"
    const val InfraredBrandChooseActivity = "/home/activity/devices/infrared/InfraredBrandChooseActivity"
    const val InfraredTypeListActivity = "/home/activity/devices/infrared/InfraredTypeListActivity"
    const val CurtainMotorGroupActivity = "/home/activity/devices/curtain/CurtainMotorGroupActivity"
    const val CurtainPanelGroupActivity = "/home/activity/devices/curtain/CurtainPanelGroupActivity"
    const val CurtainMotorVGroupActivity = "/home/activity/devices/curtain/CurtainMotorVGroupActivity"
    const val DeviceCompSwitchActivity = "/home/activity/devices/scene_switch/DeviceCompSwitchActivity"
    /**
     * These scene-switch fragments sit under "/home/activity/fragment/scene_sw/", while their host
     * activities sit under "/home/activity/devices/scene_switch/". The two mode-change activities
     * further down also use the fragment prefix, so the path does not tell whether the target is
     * an Activity or a Fragment.
     */
    const val DeviceCompSwitchSceneFragment = "/home/activity/fragment/scene_sw/DeviceCompSwitchSceneFragment"
    const val DeviceCompSwitchSWFragment = "/home/activity/fragment/scene_sw/DeviceCompSwitchSWFragment"
    const val DeviceComp8SwitchActivity = "/home/activity/devices/scene_switch/DeviceComp8SwitchActivity"
    const val DeviceComp8SwitchSceneFragment = "/home/activity/fragment/scene_sw/DeviceComp8SwitchSceneFragment"
    const val DeviceComp8SwitchSWFragment = "/home/activity/fragment/scene_sw/DeviceComp8SwitchSWFragment"
    const val DeviceCSModeChangeActivity = "/home/activity/fragment/scene_sw/DeviceCSModeChangeActivity"
    const val DeviceCSMode8ChangeActivity = "/home/activity/fragment/scene_sw/DeviceCSMode8ChangeActivity"
    const val DeviceLightFuncsSettingActivity = "/home/activity/devices/setting/DeviceLightFuncsSettingActivity"
    const val DeviceLightCountDownSettingActivity = "/home/activity/devices/setting/DeviceLightCountDownSettingActivity"

    /**
     * The infrared device screens add a "device" segment below "infrared", one level deeper than
     * the infrared brand and type screens listed earlier.
     */
    const val InfraredTVActivity = "/home/activity/devices/infrared/device/InfraredTVActivity"
    const val InfraredFanActivity = "/home/activity/devices/infrared/device/InfraredFanActivity"
    const val InfraredAirConditionActivity = "/home/activity/devices/infrared/device/InfraredAirConditionActivity"

    /**
     * The air-conditioning, floor-heating, triad and fresh-air screens share the "tcl" folder, and
     * each has an "RY" variant except WkTriadActivity.
     */
    const val AirConditionActivity = "/home/activity/devices/tcl/AirConditionActivity"
    const val AirConditionRYActivity = "/home/activity/devices/tcl/AirConditionRYActivity"
    const val FloorHeatingActivity = "/home/activity/devices/tcl/FloorHeatingActivity"
    const val FloorHeatingRYActivity = "/home/activity/devices/tcl/FloorHeatingRYActivity"
    const val WkTriadActivity = "/home/activity/devices/tcl/WkTriadActivity"
    const val FreshAirActivity = "/home/activity/devices/tcl/FreshAirActivity"
    const val FreshAirRYActivity = "/home/activity/devices/tcl/FreshAirRYActivity"

    //多控设备选择
    const val MultiControlEditChooseActivity = "/home/activity/MultiControlEditChooseActivity"
    //多控开关设备选择
    const val MultiControlSwChooseActivity = "/home/activity/MultiControlSwChooseActivity"
    //登录状态
    const val CodeLogin = 0x00
    /**
     * The login codes are plain Int values 0x00, 0x01, 0x02 and 0x04, so no two codes are equal,
     * and 0x03 is not used. Since they are not an enum, the compiler accepts any Int where one of
     * these codes is expected.
     */
    const val PasswordLogin = 0x01
    const val PasswordReset = 0x02
    const val PhoneReset = 0x04

    /**
     * The nested object is reached as ArouterUrl.Provider.Name. Its paths use a "provider" second
     * segment, unlike the "main", "activity", "fragment" or "view" used by the screen routes
     * above.
     */
    object Provider {
        //rpc代理服务
        const val MqttProvider = "/mqtt/provider/MqttProvider"
        const val AccountProvider = "/account/provider/AccountProvider"
        const val ComaIpcProvider = "/comaipc/provider/ComaIpcProvider"
        const val MessageProvider = "/message/provider/MessageProvider"
        /**
         * FamilyProvider is under "/home/", not "/family/" like the family screens, so its first
         * segment differs from theirs.
         */
        const val FamilyProvider = "/home/provider/FamilyProvider"
    }
}
