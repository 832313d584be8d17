/*
 * Central set of string keys that callers use to store and read values by name, grouped by feature
 * area: media, Wi-Fi, downloads, common values, devices, infrared and door locks. Only the string
 * value is matched at runtime, so the sender and the reader must use the same constant. For
 * several keys the name and the value are spelled differently.
 */
package com.belravex.cosco.common.constant

object ArouterKey {


    //音视频
    const val KEY_COMA_DEV_UID = "key_coma_dev_uid"

    /**
     * The value reads arm_event rather than alarm_event, and lookups match this value, not the
     * constant name.
     */
    const val KEY_COMA_ALARM_EVENT = "key_coma_arm_event"

    const val KEY_COMA_VEDIO_ID = "key_coma_vedio_id"
    const val KEY_COMA_VEDIO_MODE = "key_coma_vedio_mode"

    const val KEY_FAMILY_ADDRESS = "key_family_address"
    const val KEY_IS_OWER = "key_is_ower"

    //wifi
    const val KEY_WIFI_SSID = "key_wifi_ssid"
    const val KEY_WIFI_PWD = "key_wifi_pwd"

    //文件下载
    const val KEY_NAME = "key_name"
    const val KEY_URL = "key_url"

    //公共
    const val KEY_TITLE = "key_title"
    /**
     * Generic key for a whole object, so the reader must already know which type was stored under
     * it.
     */
    const val KEY_OBJECT = "key_object"
    const val KEY_CLIENT_ID = "key_client_id"
    const val KEY_RESET_SIGN = "key_reset_sign"
    const val KEY_OLD_SIGN = "key_old_sign"
    const val KEY_DEVICE_NAME = "key_device_name"
    const val KEY_POSITION = "key_position"
    const val KEY_DEVICE_ITEM = "key_device_item"
    const val KEY_RESET_ACCOUNT = "key_reset_account"
    const val KEY_ACCOUNT = "key_account"
    const val KEY_REGULAR_BEAN = "key_regular_bean"

    //设备操作
    const val KEY_SLOT_ID = "key_slot_id"
    const val KEY_DEVICE_ID = "key_device_id"
    const val KEY_PRODUCT_ID = "key_product_id"
    const val KEY_IS_ADMIN = "key_is_admin"
    const val KEY_IS_GROUP_CONTROL = "key_is_group_control"
    const val KEY_FUNC_UUID = "key_func_uuid"
    const val KEY_FUNC_NAME = "key_func_name"
    const val KEY_FUNC_CODE = "key_func_code"
    const val KEY_FUNC_VALUE = "key_func_value"
    const val KEY_DEVICE_CS_NUM = "key_device_cs_num"
    /**
     * The value ends in sensor_type and leaves out record, unlike the constant name.
     */
    const val KEY_DEVICE_SENSOR_RECORD_TYPE = "key_device_sensor_type"
    const val KEY_DEVICE_PID = "key_device_pid"
    const val KEY_REAL_DEVICE_ID = "key_real_device_id"
    const val KEY_DEVICE_OTA_VERSION = "key_device_ota_version"//设备版本升级时当前版本号
    const val KEY_IS_ONLY_RESULT = "key_is_only_result"
    const val KEY_FUNC_CODES = "key_func_codes"
    /**
     * KEY_FUNC_CODES and KEY_DEVICE_FUNC_CODES are distinct keys, so reading one never returns a
     * value stored under the other.
     */
    const val KEY_DEVICE_FUNC_CODES = "key_device_func_codes"
    const val KEY_DEVICE_FUNC_VIEW = "key_device_func_view"

    const val KEY_SCENE_ID = "key_scene_id"
    const val KEY_SCENEKV = "key_scenekv"

    const val KEY_FAMILY_GATE_ID = "key_family_gate_id"
    const val KEY_FAMILY_HOUSE_ID = "key_family_house_id"
    const val KEY_FAMILYUUID = "key_familyuuid"
    const val KEY_FAMILY_NAME = "key_family_name"

    const val KEY_ADD_ZGB_UUID = "key_add_zgb_uuid"

    //红外
    const val KEY_INFRARED_IS_SETTING = "key_infrared_is_setting"
    const val KEY_INFRARED_SUB_PID = "key_infrared_sub_pid"
    const val KEY_INFRARED_TYPE_ID = "key_infrared_type_id"
    const val KEY_INFRARED_TYPE_CHANNEL = "key_infrared_type_channel"

    const val KEY_INFRARED_CODE_MIN = "key_infrared_code_min"
    /**
     * Used with KEY_INFRARED_CODE_MIN to carry both ends of a code range as two separate values.
     */
    const val KEY_INFRARED_CODE_MAX = "key_infrared_code_max"

    const val KEY_IS_READ = "key_is_read"
    const val KEY_IS_MONITOR = "key_is_monitor"
    const val KEY_FAMILY_ID = "key_family_id"
    const val KEY_RELOGIN = "key_relogin"
    const val KEY_SETTING_TYPE = "key_setting_type"

    //门锁
    const val KEY_DOOR_LOCK_SIGN_RES = "key_door_lock_sign_res"

    const val KEY_DOOR_LOCK_UUID = "key_door_lock_uuid"//锁ID

    const val KEY_DOOR_LOCK_TYPE = "key_door_lock_type" //锁类型

    const val KEY_DOOR_LOCK_USER_ID = "key_door_lock_user_id"//用户ID

    const val KEY_DOOR_LOCK_USER_NAME = "key_door_lock_user_name"//用户名

    /**
     * Weeks, start time and end time are separate keys, so a schedule is split across three
     * values.
     */
    const val KEY_WEEKS = "key_weeks"
    const val KEY_START_TIME = "key_start_time"
    const val KEY_END_TIME = "key_end_time"

    const val KEY_LATITUDE = "key_latitude"
    const val KEY_LONGITUDE = "key_longitude"
    /**
     * The value contains upper case, and keys match case-sensitively, so key_mode_uuid would not
     * find it.
     */
    const val KEY_MODE_UUID = "key_MODE_uuid"

    const val KEY_TEMPLATE_ID = "key_template_id"

    const val KEY_SLOT_SORT = "key_slot_sort"
    /**
     * Separate from KEY_FAMILY_HOUSE_ID despite the shared prefix.
     */
    const val KEY_FAMILY_HOUSE = "key_family_house"

    const val KEY_TERMINAL_TOKEN = "key_terminal_token"
    const val KEY_TERMINAL_IS_YUAN = "key_terminal_is_yuan"

    const val KEY_ADD_ZGB_GUIDE_LIST = "key_add_zgb_guide_list"
    /**
     * A guide list and a single item from it can be sent together under these two distinct keys.
     */
    const val KEY_ADD_ZGB_GUIDE_ITEM = "key_add_zgb_guide_item"

}
