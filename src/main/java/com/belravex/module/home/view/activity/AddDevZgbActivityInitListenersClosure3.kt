/*
 * Click listener that logs the end of scanning, tagged with the binding class's simple name, and
 * then finishes the owning AddDevZgbActivity.
 */
package com.belravex.module.home.view.activity

import android.view.View
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.databinding.HomeAddRemoveDevicesAcBinding

internal class AddDevZgbActivityInitListenersClosure3(
    val binding: HomeAddRemoveDevicesAcBinding,
    val activity: AddDevZgbActivity
) : (View) -> Unit {

    override fun invoke(v: View) {
        XLog.d(binding.javaClass.simpleName, "----结束扫描")
        activity.finish()
    }
}
