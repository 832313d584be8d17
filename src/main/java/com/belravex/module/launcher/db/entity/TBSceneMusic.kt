package com.belravex.module.launcher.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 场景背景音乐
 */
@Entity(tableName = "tBSceneMusic")
data class TBSceneMusic(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val sceneId: String?,
    val music: String?
)
