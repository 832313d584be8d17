/*
 * Shaped like HouseFuncRes, except each function entry is paired with a DeviceSimpleRes.
 */
package com.belravex.module.home.net.bean

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

data class MultiControlHouseFuncRes(var funcItems: List<Pair<HouseFuncRes.FuncInfoRes, DeviceSimpleRes>>, var houseName: String?, var houseUuid: String?)
