/*
 * Reports the result of changing one family item's push setting. It runs inside the view model's
 * launchMain and shows either a success toast or an error toast with the call's message, and on
 * failure it rolls that row back.
 */
package com.belravex.module.me.activity

import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.me.R
import com.belravex.module.me.net.bean.FamilySimpleRes
import com.xuexiang.xui.utils.XToastUtils

/**
 * Handles the result of a family push update; on failure the item's push flag is reset to 0.
 */
internal class MessageSettingActivityInitViewOnFamilyClickClosure6x1(
    private val activity: MessageSettingActivity,
    private val position: Int
) : (BaseCall<Any>) -> Unit {
    override fun invoke(call: BaseCall<Any>) {
        activity.viewModel.launchMain {
            if (call.isSuccess()) {
                XToastUtils.success(activity.getString(R.string.me_set_successfully))
            } else {
                XToastUtils.error(activity.getString(R.string.me_set_failed) + ":" + call.msg)
                (activity.familyAdapter.data[position] as FamilySimpleRes).isPush = 0
                activity.familyAdapter.notifyItemChanged(position)
            }
        }
    }
}
