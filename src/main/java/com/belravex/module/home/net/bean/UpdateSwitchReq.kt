/*
 * Carries a control uuid and a switch type, both optional and null by default.
 */
package com.belravex.module.home.net.bean

data class UpdateSwitchReq(
    var controlUuid: String? = null,
    var switchType: Int? = null,
)
