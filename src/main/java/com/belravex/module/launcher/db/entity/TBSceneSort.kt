/*
 * Room entity for table tBSceneSort holding one sort string per row.
 */
package com.belravex.module.launcher.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tBSceneSort")
data class TBSceneSort(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val sort: String?,

) {
    /**
     * Passes a null id so Room generates the key on insert.
     */
    constructor(sort: String?) : this(null, sort)
}
