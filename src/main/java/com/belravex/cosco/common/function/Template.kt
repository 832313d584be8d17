/*
 * Maps device type ids to a device template. Each entry lists the ids it answers to, the function
 * codes the device exposes, the route of its detail page and, for some curtain devices, a group
 * page route. getTemplateById drops the first character of an incoming id and scans the entries in
 * declaration order, falling back to UNKNOWN. The two String? extensions test the same shortened
 * form against one entry's ids. The constructor properties are var, so changing tpIds at runtime
 * changes what every lookup returns.
 */
package com.belravex.cosco.common.function

/**
 * funcCodes defaults to an empty array, and goPageUrl defaults to the text "null" rather than a
 * null reference, so an entry without a page still has a non-null route string. goGroupPageUrl is
 * a real nullable and is set only on the curtain entries that pass a fourth argument.
 */
enum class Template ( var tpIds:Array<String>,
                      val funcCodes: Array<String> = emptyArray(),
                      var goPageUrl:String = "null",
                      var goGroupPageUrl:String? = null){

    //网关
    GW_A(arrayOf("C0001","C01010000","GW0001","GWALI"),goPageUrl="/home/activity/devices/GateWayActivity"),
    //网关拓展
    ZK_A(arrayOf("ZK0001"),goPageUrl="/home/activity/devices/ZkGwActivity"),
    /**
     * ZK_A, ZK_B and ZK_C open the same page, but isZkWithoutGw checks only ZK_A's id.
     */
    ZK_B(arrayOf("ZK0002"),goPageUrl="/home/activity/devices/ZkGwActivity"),
    ZK_C(arrayOf("ZK0003"),goPageUrl="/home/activity/devices/ZkGwActivity"),

    /**
     * Positional arguments fill tpIds, funcCodes and goPageUrl in that order; entries without
     * function codes pass the route by name instead.
     */
    CK_A(arrayOf("CK0001"), arrayOf("air_switch","air_mode","air_wind","air_temp","home_page_display"),
        "/home/activity/devices/CKActivity"),
    //多路开关
    LIGHT_A(arrayOf("LA0001"), arrayOf("switch","switch_1","switch_2","switch_3"),
    "/home/activity/devices/DeviceLightAActivity"),
    //动光灯
    LIGHT_RGB(arrayOf("LRGB0001"), arrayOf("switch_led","bright_value","temp_value","work_mode","color"),"/home/activity/devices/DeviceLightColorctivity"),
    /**
     * With no funcCodes argument, these entries get the empty default array.
     */
    LIGHT_CW(arrayOf("LCW0001"), goPageUrl = "/home/activity/devices/DeviceLightCWModuleActivity"),
    LIGHT_CW_PANEL(arrayOf("LCW0002"), goPageUrl = "/home/activity/devices/DeviceLightCWPanelctivity"),
    LIGHT_COMP_SWITCH(arrayOf("CSW0001"), arrayOf("switch_1","switch_2","switch_3","switch_4"),"/home/activity/devices/scene_switch/DeviceCompSwitchActivity"),
    LIGHT_COMP_SWITCH2(arrayOf("CSW0002"), arrayOf("switch_1","switch_2","switch_3","switch_4"),"/home/activity/devices/scene_switch/DeviceComp8SwitchActivity"),

    SP_A(arrayOf("SP0001"), arrayOf("scene_1","scene_2","scene_3","scene_4"),"/home/activity/devices/scenepanel/DeviceSceneAPActivity"),
    //SOS报警
    SOS_A(arrayOf("SOS0001"), goPageUrl = "/home/activity/devices/sensor/SosActivity"),
    //S报警
    ALARM_A(arrayOf("AM0001"), arrayOf("sos"),"/home/activity/devices/sensor/AlarmActivity"),

    DOORBELL_A(arrayOf("SDB0001"),arrayOf("ButtonState"),"/home/activity/devices/sensor/DoorBellActivity"),

    //智能窗帘
    CURTAIN_P_A(arrayOf("CP0001"), arrayOf("control","control_2","percent_control","percent_control_2","cur_calibration","cur_calibration_2"),"/home/activity/devices/curtain/CurtainPanelActivity",
        "/home/activity/devices/curtain/CurtainPanelGroupActivity"),
    /**
     * Unlike CURTAIN_P_A, this entry has no group route, so goGroupPageUrl stays null.
     */
    CURTAIN_P_RX(arrayOf("CPRX01"), arrayOf("control","control_2"),"/home/activity/devices/curtain/CurtainPanelRXActivity"),

    //智能窗帘电机
    CURTAIN_M_A(arrayOf("CM0001"), arrayOf("control","percent_control","time_total","work_state","control_back"),"/home/activity/devices/curtain/CurtainMotorActivity",
        "/home/activity/devices/curtain/CurtainMotorGroupActivity"),
    CURTAIN_M_V(arrayOf("CMV0001"), arrayOf("control","percent_control","time_total","work_state","control_back"),"/home/activity/devices/curtain/CurtainMotorVActivity",
        "/home/activity/devices/curtain/CurtainMotorVGroupActivity"),


    /**
     * Has its own detail page but reuses CURTAIN_M_A's group page, and it lacks the time_total
     * code.
     */
    CURTAIN_M_RX(arrayOf("CMRX01"), arrayOf("control","percent_control","work_state","control_back"),
        "/home/activity/devices/curtain/CurtainMotorRXActivity",
        "/home/activity/devices/curtain/CurtainMotorGroupActivity"),


    //人体红外
    PIR_A(arrayOf("PIR0001"), goPageUrl = "/home/activity/devices/sensor/PirActivity"),
    //门磁
    SDC_A(arrayOf("SDC0001"), goPageUrl= "/home/activity/devices/sensor/DoorActivity"),
    //气敏
    GAS_A(arrayOf("GAS0001"), goPageUrl = "/home/activity/devices/sensor/GasActivity"),
    //烟感
    SMK_A(arrayOf("SMK0001"), goPageUrl = "/home/activity/devices/sensor/SmokeActivity"),
    //水浸
    WN_A(arrayOf("WN0001"), goPageUrl = "/home/activity/devices/sensor/WaterActivity"),
    //人体存在（智安宝）
    ASB_A(arrayOf("ASB0001"), arrayOf("presence_state","scene","sensitivity","human_motion_state",
        "light_intensity","move_direction_lable","body_motion_value"),
        "/home/activity/devices/sensor/AsbActivity"),

    //空气检测仪(CO2含量和PM2.5含量)
    AIRSTATION_A(arrayOf("AS0001"), arrayOf("co2_value","pm25_value"),"/home/activity/devices/th/AirStationActivity"),
    //空气检测仪(智能)
    SMARTAIRSTATION_A(arrayOf("AS0002"), arrayOf("temp_current", "humidity_value","co2_value","ch2o_value",
        "voc_value","pm25_value","pm1","pm10","display_level"),
        "/home/activity/devices/th/SmartAirStationActivity"),

    //新安检四合一(还有温湿度)
    AIRSTATION_B(arrayOf("PM0001"), arrayOf("co2_value","pm25_value","pm1","pm10","ch2o_value","voc_value"),
        "/home/activity/devices/th/AirStationActivity"),

    //空气检测仪
    TH_A(arrayOf("TH0001"), goPageUrl = "/home/activity/devices/th/THActivity"),
    //空调网关
    ACGW_A(arrayOf("AGW0001"), goPageUrl = "/home/activity/devices/GateWayAirconActivity"),
    //CPD网关
    CPDPANEL_A(arrayOf("CPD0001"), goPageUrl = "/home/activity/devices/GateWayTraidActivity"),
    //TRIAD
    TRIAD_A(arrayOf("TD0001"), arrayOf("switch_all","work_mode","type"),"/home/activity/devices/tcl/WkTriadActivity"),
    //空调
    AIRCON_A(arrayOf("AC0001"), arrayOf("switch","level","mode","temp_set","temp_current"),"/home/activity/devices/tcl/AirConditionActivity"),
    /**
     * The trailing comma after the route is legal in a Kotlin argument list and changes nothing.
     */
    AIRCON_RY(arrayOf("ACRY"), arrayOf("ac_power","ac_fan_level","ac_mode","ac_target_temperature","ac_indoor_temperature"),"/home/activity/devices/tcl/AirConditionRYActivity",),
    //地暖
    FL_A(arrayOf("FL0001"), arrayOf("switch_heating","heating_temp_set_c","temp_current"),"/home/activity/devices/tcl/FloorHeatingActivity"),
    FL_RY(arrayOf("FLRY"), arrayOf("rfh_power","rfh_target_temperature","rfh_indoor_temperature"),"/home/activity/devices/tcl/FloorHeatingRYActivity"),
    //新风1 (有显示温度，没有二氧化碳）
    FRESHA_A(arrayOf("FA0001"), arrayOf("switch_air","fan_speed_enum","level","temp_current"),"/home/activity/devices/tcl/FreshAirActivity"),
    //迅腾新风
    FRESHA_XT(arrayOf("FA1001"), arrayOf("switch","fan_speed_enum","temp_current"),"/home/activity/devices/tcl/FreshAirActivity"),
    //热源新风
    FRESHA_RY(arrayOf("FARY"), arrayOf("mau_power","mau_fan_level","mau_mode","man_indoor_temperature"),"/home/activity/devices/tcl/FreshAirRYActivity"),
    //可视猫眼，（摄像头）
    CAMERA_KH(arrayOf("CAM_KH_0001"), goPageUrl = "/comaipc/activity/ComaVedioActivity"),
    //智能门锁
    LOCK(arrayOf("LCK0001"), arrayOf("residual_electricity","closed_opened"),"/home/activity/devices/lock/DoorLockActivity"),
    //红外万能遥控
    IR(arrayOf("IR0001"), goPageUrl = "/home/activity/devices/infrared/InfraredMainActivity"),
    //未读取成功的设备(设备型号未定义）
    UNKNOWN(arrayOf()),
    /**
     * The semicolon ends the entry list, which Kotlin requires before the companion object.
     */
    ;

    companion object{
        /**
         * Example: "XLA0001" becomes "LA0001" after its first character is dropped and matches
         * LIGHT_A; a null or blank id skips every comparison and yields UNKNOWN.
         */
        fun getTemplateById(id:String?): Template {
            var res: Template?=null
            Template.values().forEach{
                // The res == null check keeps the first matching entry in declaration order, and
                // the blank check runs before substring, so a null id never reaches it.
                if (res == null && !id.isNullOrBlank() && it.tpIds.contains(id.substring(1))){
                    res = it
                }
            }
            return res?: UNKNOWN
        }



        // ZK没网关
        fun String?.isZkWithoutGw(): Boolean {
            // drop(1) mirrors getTemplateById's first-character strip; a null receiver gives null,
            // which the array never contains, so the result is false.
            return ZK_A.tpIds.contains(this?.drop(1));

        }

        // 是否人体存在传感器
        fun String?.isAsb(): Boolean {
            // Same check as isZkWithoutGw, made against ASB_A's single id, so the result is true
            // only when the id minus its first character is "ASB0001".
            return ASB_A.tpIds.contains(this?.drop(1));

        }
    }


}
