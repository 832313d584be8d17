/*
 * Each entry pairs a resource label with an icon. Because deviceSimpleRes is a var on an enum
 * constant, which is a single shared instance, any value set on it is seen by every user.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.R
import com.xuexiang.xutil.resource.ResUtils

enum class ZkFunc(val funcName: String,val iconRes: Int,var deviceSimpleRes: DeviceSimpleRes? = null) {
    GW(ResUtils.getString(R.string.home_gw_text), R.mipmap.home_zk_icon_expansion_gateway),
    SW(ResUtils.getString(R.string.home_sw_text), R.mipmap.home_zk_icon_expansion_switch),
}
