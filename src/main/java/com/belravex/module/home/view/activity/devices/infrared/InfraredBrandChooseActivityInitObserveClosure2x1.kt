/*
 * Turns a chosen infrared code range into navigation. It logs the item, then looks up the template
 * for the activity's subPid. If a template is found, it opens that template's page with the
 * device, type, channel and subPid, the item's max and min codes, and a settings flag set to true.
 * If no template is found, an error toast is shown instead.
 */
package com.belravex.module.home.view.activity.devices.infrared

import com.belravex.cosco.common.function.IRTemplate
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.infrared.bean.InfraredCodeRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.toJsonStr

internal class InfraredBrandChooseActivityInitObserveClosure2x1(
    private val activity: InfraredBrandChooseActivity,
) : (InfraredCodeRes) -> Unit {
    /**
     * Runs for each emitted code item; the activity's fields are read at call time, not when this
     * object is built.
     */
    override fun invoke(item: InfraredCodeRes) {
        XLog.d("xuh", "${activity.javaClass.simpleName} item:${item.toJsonStr()}")
        IRTemplate.getTemplateById(activity.subPid)?.let {
            // Extras are passed as alternating key/value arguments
            ARouterUtil.navigation(
                activity,
                it.goPageUrl,
                "key_device_id", activity.deviceId,
                "key_infrared_type_id", activity.infraredTypeId,
                "key_infrared_type_channel", activity.typeChannel,
                "key_infrared_sub_pid", activity.subPid,
                "key_infrared_code_max", item.maxCode,
                "key_infrared_code_min", item.minCode,
                "key_infrared_is_setting", true,
            )
        } ?: let {
            val error = activity.getString(R.string.home_template_no_find)
            HToastUtils.error(error)
        }
    }
}
