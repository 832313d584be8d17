/*
 * Maps device product IDs to infrared remote templates, each with its accepted IDs and a page
 * route to open; lookup returns the first template, in declaration order, matching the ID.
 */
package com.belravex.cosco.common.function

enum class IRTemplate( /**
     * 设备的PID
     */
    var pids: Array<String>,
    /**
     * 模板跳转的PageUrl
     */
    var goPageUrl: String = ""
) {
    //空调模板
    AIR_CON(
        arrayOf("RAC001", "10aeb38bb89a4dffbc855d57116fd64e"),
        "/home/activity/devices/infrared/device/InfraredAirConditionActivity"
    ),

    //电视模板
    TV(
        arrayOf("IRTV0001", "3d463d59b2d2254332c5ada38aaab576"),
        "/home/activity/devices/infrared/device/InfraredTVActivity"
    ),

    //风扇模板
    FAN(
        arrayOf("IRFAN001", "aab9af38f6fa40c09b7e794fae384103"),
        "/home/activity/devices/infrared/device/InfraredFanActivity"
    );

    companion object {
        fun getTemplateById(id: String?): IRTemplate? {
            for (template in values()) {
                if (id != null) {
                    if (template.pids.contains(id)) {
                        return template
                    }
                    // A match also counts when the ID minus its first character is listed, so
                    // "XRAC001" finds AIR_CON via "RAC001".
                    if (template.pids.contains(id.drop(1))) {
                        return template
                    }
                }
            }
            // Reached for a null ID or no match.
            return null
        }
    }
}
