/*
 * Click handler for a curtain item's open control: when the open icon is selected it sends a stop
 * command, otherwise it sends an open command unless the percent bar already reads full.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAdapterCurtainItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.HToastUtils

internal class CurtainPanelActivityConvertPlusClosure(
    private val binding: HomeAdapterCurtainItemBinding,
    private val activity: CurtainPanelActivity,
    private val item: DeviceViewRes.FuncViewRes
) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        if (binding.ivCurtainOpen.isSelected) {
            activity.viewModel.controlCurtainStop(item.deviceId!!, item.funcCode!!)
        } else {
            // At 100 or above an error toast is shown and no open command is sent.
            if (binding.xsbPercentSet.selectedNumber >= 100) {
                HToastUtils.error(activity.getString(R.string.home_curtain_open_all))
                return
            }
            activity.viewModel.controlCurtainOpen(item.deviceId!!, item.funcCode!!)
        }

    }
}
