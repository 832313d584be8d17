/*
 * Handles a device chosen from a bottom list popup by closing the popup and then calling
 * ARouterUtil.navigation with the add-device route.
 */
package com.belravex.module.home.util

import android.content.Context
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.lxj.xpopup.core.BasePopupView

class XPopupUtilShowTipBottomPopClosure3(private val mcontext: Context,private val itemInfo: ElemeGroupedItem.ItemInfo?,private val roomId:String?) : CustomBeanBottomPopup.OnSelectListener<DeviceSimpleRes> {
    override fun onSelect(position: Int, item: DeviceSimpleRes, view: BasePopupView) {
        view.dismiss()
        // Sends three keyed values: the chosen device's id, the item's uuid (null when itemInfo is
        // null), and the optional room id.
        ARouterUtil.navigation(mcontext,"/home/activity/AddDevZgbActivity","key_family_gate_id",item.deviceId,"key_add_zgb_uuid",itemInfo?.uuid,"key_family_house_id",roomId)
    }
}
