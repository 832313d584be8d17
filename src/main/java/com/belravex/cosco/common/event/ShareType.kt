/*
 * Lists the two click actions an EventShareClick can carry.
 */
package com.belravex.cosco.common.event

enum class ShareType {
    CLICK_CHOOSE_FAMILY, // 点击选择家庭
    CLICK_MORE // 点击更多
}
