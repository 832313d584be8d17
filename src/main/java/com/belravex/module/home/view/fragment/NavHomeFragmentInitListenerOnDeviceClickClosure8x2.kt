/*
 * Menu-result handler that opens the create-group screen through ARouter, passing the device id,
 * the stored family UUID and a false group-control flag.
 */
package com.belravex.module.home.view.fragment

import android.view.View
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.inter_face.IResultLisnter
import com.belravex.module.home.util.ARouterUtil

class NavHomeFragmentInitListenerOnDeviceClickClosure8x2(private val fragment: NavHomeFragment, private val item: DeviceSimpleRes) :
        IResultLisnter<View> {
        override fun onResult(view: View) {
            // Both activity!! and deviceId!! throw if the fragment is detached or the device has
            // no id.
            ARouterUtil.navigation(
                fragment.activity!!,
                "/home/activity/DeviceCreateGroupActivity",
                "key_device_id", item.deviceId!!,
                "key_family_id", SpHelper.getFamilyUUID(),
                "key_is_group_control", false
            )
        }
    }
