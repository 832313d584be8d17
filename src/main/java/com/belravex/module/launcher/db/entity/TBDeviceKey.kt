package com.belravex.module.launcher.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 设备长按按键的设置（按键名、控制名、场景或设备功能）
 */
@Entity(tableName = "tBDeviceKey")
data class TBDeviceKey(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val keyName: String?,
    val controlName: String?,
    val sceneId: String?,
    val deviceId: String?,
    val dpCode: String?
)
