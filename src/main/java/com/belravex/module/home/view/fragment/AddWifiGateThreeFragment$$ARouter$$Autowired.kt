/*
 * Copies route arguments into AddWifiGateThreeFragment fields. inject reads houseId, wifiSsid and
 * wifiPwd as strings, and reads the guide item as a Parcelable ProductNetworkListRes.
 */
package com.belravex.module.home.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.home.net.bean.ProductNetworkListRes

class `AddWifiGateThreeFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is any other type.
        val substitute = target as AddWifiGateThreeFragment

        // Throws if the fragment has no arguments bundle; a missing key just leaves the field
        // null.
        substitute.houseId = substitute.getArguments()!!.getString("houseId")
        substitute.wifiSsid = substitute.getArguments()!!.getString("wifiSsid")
        substitute.wifiPwd = substitute.getArguments()!!.getString("wifiPwd")
        substitute.productNetworkListRes = substitute.getArguments()!!.getParcelable<ProductNetworkListRes>(
            "key_add_zgb_guide_item"
        )

    }
}
