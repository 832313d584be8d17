/*
 * Maps function template ids to an enum entry and, for most entries, to a page route.
 * getTemplateById turns an id string into its entry and falls back to UNKNOWN.
 */
package com.belravex.cosco.common.function

enum class FuncModelTemplate( /**
     * 功能标识
     */
    var viewModelIds: Array<String>, var goPageUrl: String = ""
) {
    LIGHT_CONTROL(
        arrayOf("F_T_1"), "/home/activity/devices/setting/DeviceSettingFuncsEditActivity"
    ),
    SCENE_CONTROL(
        arrayOf("F_T_2"), "/home/activity/devices/setting/DeviceSettingFuncSceneActivity"
    ),
    COMMON_CONTROL(
        arrayOf("F_T_3"), "/home/activity/devices/setting/DeviceSettingFuncsRenameActivity"
    ),
    CAL_P(arrayOf("C_C_1"), "/home/activity/devices/setting/CurtainPcalActivity"),
    CAL_Z(arrayOf("C_C_2"), "/home/activity/devices/setting/CurtainZcalActivity"),
    CB(arrayOf("C_B_3"), "/home/activity/devices/setting/CurtainCBActivity"),
    AUTO_POWER(arrayOf("C_B_4"), "/home/activity/devices/setting/CurtainAutoPowerActivity"),
    CK_TYPE(arrayOf("CK_T_1"), "/home/activity/devices/setting/CkTypeChooseActivity"),
    /**
     * No route is given, so goPageUrl takes the empty default, as it does for UNKNOWN.
     */
    SW_TYPE(arrayOf("SW_T_1")),
    UNKNOWN(arrayOf(""));  // 其他页面的模板

    companion object {
        /**
         * Scans entries in declaration order, so if two entries ever shared an id, the first
         * declared would win. A null or blank id matches nothing and returns UNKNOWN. For example,
         * "C_C_2" gives CAL_Z and "F_T_9" gives UNKNOWN.
         */
        fun getTemplateById(id: String?): FuncModelTemplate {
            for (template in values()) {
                if (id.isNullOrBlank().not() && template.viewModelIds.contains(id)) {
                    return template
                }
            }
            return UNKNOWN
        }
    }
}
