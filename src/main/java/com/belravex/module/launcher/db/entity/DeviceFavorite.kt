package com.belravex.module.launcher.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 家庭中收藏的设备及其排序
 */
@Entity(tableName = "deviceFavorite")
data class DeviceFavorite(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val familyUuid: String?,
    val deviceId: String?,
    val sort: Int?
)
