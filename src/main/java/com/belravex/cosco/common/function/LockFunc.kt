/*
 * Holds string keys for door lock alarms, open state, remaining battery, and bulk password,
 * fingerprint and card updates.
 */
package com.belravex.cosco.common.function

object LockFunc {
    const val ALARM = "alarm_lock" //报警锁定
    const val OPEN_STATE = "closed_opened" //门锁开关状态
    const val HIJACK = "kidnap_alarm" //胁迫报警
    const val R_ELEC = "residual_electricity" //剩余电量
    const val UPDATE_PWD = "update_all_password" //更新所有密码
    const val UPDATE_FINGER = "update_all_finger" //更新所有指纹
    const val UPDATE_CARD = "update_all_card" //更新所有卡片
}
